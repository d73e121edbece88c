/*
 * Completion callback for BofqActivity. An error goes to onPlayError. A normal end checks two
 * settings in order: "单个循环" replays the video, otherwise "播完退出" closes the activity. If neither is
 * on, the handler calls toggleNormal and shows errorDialog with an end-of-playback message.
 */
package com.bridetia.media;

final class PlaybackCompleteHandler implements OnCompletionListener {
    private BofqActivity activity;

    PlaybackCompleteHandler(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(boolean isError) {
        if(!isError)
        {
            if(AppHelper.getBoolean("单个循环", false)) {
                // Reopens the video at videoPath, titled with its file name, from the start.
                AppHelper.removePref(activity.videoPath);
                // Because the saved position has just been removed, nothing remains under
                // videoPath for a resume seek when the video is opened again.
                activity.playerView.openVideo(AppHelper.readFileText(activity.videoPath), activity.videoPath);
            }
            else if(AppHelper.getBoolean("播完退出", false)) {
                activity.finish();
            }
            else {
                activity.playerView.player.toggleNormal();
                // errorDialog is shared with the error path, so its title, message and button are
                // set again on each completion.
                activity.errorDialog.setTitle("播放完毕");
                activity.errorDialog.setMessage("即将离开播放器");
                activity.errorDialog.setPositiveButton("好");
                activity.errorDialog.show();
            }
        }
        else {
            activity.onPlayError();
        }
    }
}
