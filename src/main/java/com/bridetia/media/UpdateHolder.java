package com.bridetia.media;

/**
 * Either callback may stay null; DownloadHandler skips a null one.
 */
public final class UpdateHolder extends BaseWidget2 {
    public UpdateCallback updateCallback;
    public TextCallback textCallback;
}
