package com.bridetia.media;

/**
 * Receives the string DownloadHandler.onBytes passes, which is the response body.
 */
public interface UpdateCallback
{
    void onUpdate(String body);
}
