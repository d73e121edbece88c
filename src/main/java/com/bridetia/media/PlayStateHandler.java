/*
 * Prepared callback for BofqActivity with three paths. A true flag goes to onPlayError. Otherwise,
 * with "播放记忆" on (default true), a position saved under videoPath is sought to and announced by a
 * toast. With the setting off, any saved entry is removed.
 */
package com.bridetia.media;

final class PlayStateHandler implements OnPreparedListener
{
    private BofqActivity activity;

    PlayStateHandler(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(boolean isPrepared) {
        if(isPrepared) {
            activity.onPlayError();
        }
        else if(AppHelper.getBoolean("播放记忆", true)) {
            if(AppHelper.prefs.contains(activity.videoPath)) {
                activity.playerView.player.seekTo(
                        AppHelper.prefs.getLong(activity.videoPath, 0)
                );
                activity.showToast("已从上次离开位置继续");
            }
        }
        else {
            AppHelper.removePref(activity.videoPath);
        }
    }
}
