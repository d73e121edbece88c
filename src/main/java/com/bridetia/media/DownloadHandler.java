/*
 * Bridges download results to whichever callbacks the UpdateHolder holds at delivery time. A
 * callback left null means that kind of result is dropped.
 */
package com.bridetia.media;

import java.nio.charset.StandardCharsets;

public final class DownloadHandler implements DownloadListener {

    private UpdateHolder holder;

    public DownloadHandler(UpdateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(String result) {
        if(holder.textCallback != null)
            holder.textCallback.onText(result);
    }


    /**
     * The body is forwarded to updateCallback as UTF-8 text.
     */
    @Override
    public final void onBytes(String url, byte[] result)
    {
        if(holder.updateCallback != null)
            holder.updateCallback.onUpdate(new String(result, StandardCharsets.UTF_8));
    }
}
