/*
 * VideoPlayerView holds it in fullBackListener; normal-mode clicks go to a different listener.
 */
package com.bridetia.media;

/**
 * Called when the player's back control is clicked in full-screen mode.
 */
public interface OnBackClickListener {
    void onBackClick();
}
