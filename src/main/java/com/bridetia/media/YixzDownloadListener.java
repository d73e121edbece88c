/*
 * Click callback on the downloads page; the folder path, the external storage root plus /Download,
 * becomes privacyActivity's launch param.
 */
package com.bridetia.media;

/**
 * The 浏览器下载 row: opens the folder video list on the Download folder.
 */
final class YixzDownloadListener implements OnClickCallback {

    private YixzActivity activity;

    YixzDownloadListener(YixzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openActivityWithParam(activity.privacyActivity, StoragePaths.externalStoragePath + "/Download");
    }
}
