/*
 * VideoPlayerView calls it when onBackClick arrives with full set to false.
 */
package com.bridetia.media;

/**
 * Called when the player's back control is clicked in normal mode.
 */
public interface OnNormalBackClickListener {
    void onNormalBackClick();
}
