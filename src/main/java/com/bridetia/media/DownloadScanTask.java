package com.bridetia.media;

import java.io.File;

final class DownloadScanTask implements BackgroundWork {

    private ShiphcActivity activity;

    DownloadScanTask(ShiphcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        String path;
        try {
            new File(StoragePaths.externalStoragePath + "/Android/media/cn.luern0313.wristbilibili/download/").mkdirs();
            path = StoragePaths.externalStoragePath + "/Android/media/cn.luern0313.wristbilibili/download/";
            activity.scanPath(path);
        } catch (Exception e) {
            // Any exception from mkdirs or scanning is shown as an alert; the result is always
            // null.
            activity.showAlert("Error", e);
        }
        return null;
    }
}
