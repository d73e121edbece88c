/*
 * Works like the Download row, but privacyActivity receives the external storage root plus /Movies
 * as its param.
 */
package com.bridetia.media;

/**
 * The QQ保存的视频 row: opens the folder video list on the Movies folder.
 */
final class YixzMoviesListener implements OnClickCallback {

    private YixzActivity activity;

    YixzMoviesListener(YixzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openActivityWithParam(activity.privacyActivity, StoragePaths.externalStoragePath + "/Movies");
    }
}
