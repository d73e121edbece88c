/*
 * Set on VideoPlayerView.completionListener, which forwards the player's flag unchanged.
 */
package com.bridetia.media;

/**
 * Called when the video plays to its end (false) or fails while playing (true).
 */
public interface OnCompletionListener {
    void onCompletion(boolean isError);
}
