package yt.DeepHost.Custom_ListView.libs.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import yt.DeepHost.Custom_ListView.libs.volley.toolbox.CircleImageView;
import yt.DeepHost.Custom_ListView.libs.volley.toolbox.NetworkImageView;

/** Fills an image view from a web address or an asset, with loading and offline placeholders (asset names). */
public class ViewUtil {
    public static void setImageURL(Context context, boolean liveTest, NetworkImageView view, String url, String loading, String offline) {
        load(context, liveTest, view, url, loading, offline);
    }

    public static void setCircleImageURL(Context context, boolean liveTest, CircleImageView view, String url, String loading, String offline) {
        load(context, liveTest, view, url, loading, offline);
    }

    private static void load(Context context, boolean liveTest, ImageView view, String url, String loading, String offline) {
        // Only these two prefixes count as web, so "logo.png" or an ftp address is read as an
        // asset, synchronously.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            show(context, liveTest, view, asset(context, liveTest, url), offline);
            return;
        }
        // Set at once on the calling thread, so load must be called on the main thread.
        view.setImageBitmap(asset(context, liveTest, loading));
        new Thread(() -> {
            Bitmap bitmap = fetch(url);
            // This lambda runs on the worker thread, so the result goes through a handler bound to
            // the main looper.
            new Handler(Looper.getMainLooper()).post(() -> show(context, liveTest, view, bitmap, offline));
        }).start();
    }

    private static void show(Context context, boolean liveTest, ImageView view, Bitmap bitmap, String offline) {
        // A null bitmap, from a failed fetch or an unreadable asset, switches to the offline
        // asset; if that is also empty or unreadable, the view is given null.
        view.setImageBitmap(bitmap != null ? bitmap : asset(context, liveTest, offline));
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is 15 s, so an unreachable server holds the loading image up to about
            // that long per phase before offline shows.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null for data that is not an image, which show then treats
                // like a failed fetch.
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // Any I/O failure, including an HTTP status of 400 or more that makes getInputStream
            // throw, becomes null.
            return null;
        }
    }

    private static Bitmap asset(Context context, boolean liveTest, String name) {
        // An empty name means no placeholder was given, so nothing is opened.
        if (name.isEmpty()) {
            return null;
        }
        // liveTest reads from a fixed folder on the device's storage instead of the packaged
        // assets.
        try (InputStream in = liveTest ? new FileInputStream("/sdcard/AppInventor/assets/" + name) : context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
