/*
 * Paired with OnLongTouchDownListener; VideoPlayerView keeps it in longTouchUpListener.
 */
package com.bridetia.media;

/**
 * Called when a long touch on the video view ends.
 */
public interface OnLongTouchUpListener {
    void onLongTouchUp();
}
