/*
 * Stored in VideoPlayerView.preparedListener, which passes the player's flag straight through.
 */
package com.bridetia.media;

/**
 * Called when the video has been opened: false once it is ready and playing, true when it could
 * not be opened.
 */
public interface OnPreparedListener {
    void onPrepared(boolean isError);
}
