/*
 * Held in VideoPlayerView.fullKeyBackListener; clicks on the back control use another listener.
 */
package com.bridetia.media;

/**
 * Called when the back key is pressed while the player is in full-screen mode.
 */
public interface OnFullBackListener {
    void onFullBack();
}
