// Stand-in for App Inventor's web component (here named WebTools): an HTTP GET with its GotText event.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebTools extends AndroidNonvisibleComponent {
    private String url = "";

    public WebTools(ComponentContainer container) {
        super(container.$form());
    }

    public void Url(String url) {
        this.url = url;
    }

    public String Url() {
        return url;
    }

    /** Fetches Url off the UI thread, then fires GotText on it; a failure goes to ErrorOccurred. */
    public void Get() {
        String address = url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    in.transferTo(body);
                    in.close();
                }
                String type = connection.getContentType() == null ? "" : connection.getContentType();
                new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "GotText",
                        address, code, type, body.toString()));
            } catch (Exception e) {
                // This stub dispatches the error straight from the worker thread. App Inventor's
                // Web component posts it to the UI thread, as it does GotText.
                form.dispatchErrorOccurredEvent(this, "Get", 1101, "Unable to get a response with the specified URL: "
                        + address);
            }
        }).start();
    }
}
