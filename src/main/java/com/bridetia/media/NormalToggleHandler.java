/*
 * Listener for onBackClick that calls toggleNormal on BofqActivity's player.
 */
package com.bridetia.media;

final class NormalToggleHandler implements OnBackClickListener {
    private BofqActivity activity;

    NormalToggleHandler(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        activity.playerView.player.toggleNormal();
    }
}
