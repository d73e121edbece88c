package com.bridetia.media;

/**
 * Routes download results to whichever callbacks the holder has set. Null callbacks are skipped
 * silently.
 */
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
     * Only the URL is forwarded to updateCallback; the byte payload is not passed on.
     */
    @Override
    public final void onBytes(String url, byte[] result)
    {
        if(holder.updateCallback != null)
            holder.updateCallback.onUpdate(url);
    }
}
