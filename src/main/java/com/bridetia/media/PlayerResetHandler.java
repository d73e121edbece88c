/*
 * Listener fired when a long touch ends: it clears the player's top hint text and resets the
 * playback speed to 1.
 */
package com.bridetia.media;

final class PlayerResetHandler implements OnLongTouchUpListener {
    private BofqActivity activity;

    PlayerResetHandler(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongTouchUp() {
        activity.playerView.setTopHintText("");
        activity.playerView.setSpeed(1f);
    }
}
