/*
 * Listener for onFullBack that calls toggleNormal on BofqActivity's player instead of closing the
 * activity.
 */
package com.bridetia.media;

final class FullToggleHandler implements OnFullBackListener {
    private BofqActivity activity;

    FullToggleHandler(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFullBack() {
        activity.playerView.player.toggleNormal();
    }
}
