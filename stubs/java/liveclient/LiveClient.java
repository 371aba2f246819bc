// Stand-in for the channel API client extension (channels' YacineLiveClient1).
package liveclient;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import org.json.JSONArray;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LiveClient extends AndroidNonvisibleComponent {
    private String apiUrl = "";

    public LiveClient(ComponentContainer container) {
        super(container.$form());
    }

    public void ApiUrl(String url) {
        apiUrl = url;
    }

    /** GETs the API's path off the UI thread; its channels, each [name, logo], come in OnGotRequest. */
    public void Request(String path) {
        String address = System.getProperty("live.api", apiUrl) + path;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("status " + code);
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONArray array = new JSONArray(body);
                YailList channels = new YailList();
                for (int i = 0; i < array.length(); i++) {
                    JSONArray channel = array.getJSONArray(i);
                    YailList item = new YailList();
                    for (int j = 0; j < channel.length(); j++) {
                        item.add(channel.getString(j));
                    }
                    channels.add(item);
                }
                new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "OnGotRequest",
                        channels));
            } catch (Exception e) {
                form.dispatchErrorOccurredEvent(this, "Request", 1101, "Unable to get channels from " + address
                        + ": " + e.getMessage());
            }
        }).start();
    }
}
