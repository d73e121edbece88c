/*
 * One-shot HTTP GET. get makes a request object that serves as both the work and the completion
 * callback of a new BackgroundTaskWidget, then starts that task. call fetches the URL and leaves
 * either body or error set; onComplete later reads those fields to choose which listener method to
 * call. download behaves exactly like get.
 */
package com.bridetia.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL as background work and reports to the listener on the main thread: onBytes with
 * the body, or onResult with the reason it failed.
 */
public final class HttpRequest implements BackgroundWork, PostExecuteCallback {
    private String url;
    private DownloadListener listener;
    /**
     * Set only when the whole body was read; while it is null, onComplete takes the error branch.
     */
    private byte[] body;
    private IOException error;

    private HttpRequest(String url, DownloadListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public static void get(String url, DownloadListener listener) {
        HttpRequest request = new HttpRequest(url, listener);
        BackgroundTaskWidget task = new BackgroundTaskWidget();
        task.backgroundWork = request;
        task.postExecuteCallback = request;
        task.execute();
    }

    public static void download(String url, DownloadListener listener) {
        get(url, listener);
    }

    @Override
    public final Object call() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Chunks are appended until read returns -1, so the full body is buffered in
                // memory.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                body = out.toByteArray();
            } finally {
                // disconnect runs even when reading throws, and that IOException still reaches the
                // catch below.
                connection.disconnect();
            }
        } catch (IOException e) {
            error = e;
        }
        // The return value carries nothing; the outcome travels through body and error.
        return null;
    }

    @Override
    public final void onComplete() {
        if (body != null) {
            listener.onBytes(url, body);
        } else {
            listener.onResult(error.toString());
        }
    }
}
