package com.bridetia.media;

/**
 * Receives the string DownloadHandler.onBytes passes, which is the request URL.
 */
public interface UpdateCallback
{
    void onUpdate(String url);
}
