/*
 * Destroy hook for BofqActivity. When "播放记忆" is on (default true), it stores the player's current
 * position under videoPath, or removes that entry when the player state is 5. After that it always
 * releases the player.
 */
package com.bridetia.media;

final class DestroyHandler implements DestroyListener {
    private BofqActivity activity;

    DestroyHandler(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestroyed() {
        if(AppHelper.getBoolean("播放记忆", true)) {
            int state = activity.playerView.player.getPlayerState();
            if (state != 5) {
                AppHelper.prefsEditor.putLong(
                        activity.videoPath,
                        activity.playerView.player.getCurrentPosition()
                );
                AppHelper.prefsEditor.commit();
            } else {
                AppHelper.removePref(activity.videoPath);
            }
        }
        activity.playerView.player.release();
    }
}
