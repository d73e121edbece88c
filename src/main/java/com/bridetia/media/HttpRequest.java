package com.bridetia.media;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL on its own thread and reports to the listener on the main thread: onBytes with
 * the body, or onResult with the reason it failed.
 */
public final class HttpRequest {

    public static void get(final String url, final DownloadListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    byte[] body = out.toByteArray();
                    handler.post(() -> listener.onBytes(url, body));
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                handler.post(() -> listener.onResult(e.toString()));
            }
        }).start();
    }

    public static void download(String url, DownloadListener listener) {
        get(url, listener);
    }
}
