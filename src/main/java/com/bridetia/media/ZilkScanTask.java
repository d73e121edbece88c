/*
 * Work step of the library load task. The folder path is rebuilt from StoragePaths on every call,
 * and the results are left on the activity, where the completion step reads them.
 */
package com.bridetia.media;

import java.io.File;

/**
 * Background work of the library page: scans the MediaBox video folder into videoList.
 */
final class ZilkScanTask implements BackgroundWork {

    private ZilkActivity activity;

    ZilkScanTask(ZilkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        String path;
        try {
            path = StoragePaths.externalStoragePath + "/MediaBox/video";
            // The folder is made first if missing.
            new File(path).mkdirs();
            // Any exception from scanning is shown as an alert; the result is always null.
            activity.scanDirectory(path);
        } catch (Exception e) {
            activity.showAlert("Error", e);
        }
        return null;
    }
}
