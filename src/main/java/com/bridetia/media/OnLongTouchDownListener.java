/*
 * VideoPlayerView forwards to it only while longTouchDownListener is non-null.
 */
package com.bridetia.media;

/**
 * Called when a long touch on the video view starts.
 */
public interface OnLongTouchDownListener {
    void onLongTouchDown();
}
