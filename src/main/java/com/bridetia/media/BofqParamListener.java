/*
 * Passes the player page's launch param to its video widget.
 */
package com.bridetia.media;

/**
 * Takes the path or URL the player page was opened with and plays it, titled with its file name.
 */
final class BofqParamListener implements ParamListener {
    private BofqActivity activity;

    BofqParamListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onParam(String param) {
        // Saved on the activity first, because the call below reads it back from there twice: once
        // through readFileText for the title and once as the path to play.
        activity.videoPath = param;
        activity.playerView.openVideo(AppHelper.readFileText(activity.videoPath), activity.videoPath);
    }
}
