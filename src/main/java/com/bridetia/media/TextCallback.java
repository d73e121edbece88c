/*
 * Receives the text result that DownloadHandler.onResult forwards through an UpdateHolder.
 */
package com.bridetia.media;

public interface TextCallback
{
    void onText(String result);
}
