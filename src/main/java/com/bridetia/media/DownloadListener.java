/*
 * onBytes gets the fetched URL and its body; onResult gets the failure text.
 */
package com.bridetia.media;

/**
 * Result of an HttpRequest, delivered on the main thread.
 */
public interface DownloadListener {
    void onBytes(String url, byte[] result);

    void onResult(String result);
}
