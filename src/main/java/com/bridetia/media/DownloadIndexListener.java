/*
 * Opens helperActivity for a tapped row, passing videoList's entry at that position, so row order
 * must follow videoList.
 */
package com.bridetia.media;

final class DownloadIndexListener implements IndexListener {

    private ShiphcActivity activity;

    DownloadIndexListener(ShiphcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        activity.openActivityWithParam(activity.helperActivity, activity.videoList.getString(position));
    }
}
