/*
 * Background work that scans from the external storage root through the activity's scanPath; any
 * exception becomes an alert, and the result is always null.
 */
package com.bridetia.media;

final class QuanpsmLoadTask implements BackgroundWork {

    private QuanpsmActivity activity;

    QuanpsmLoadTask(QuanpsmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        String path;
        try {
            path = StoragePaths.externalStoragePath;
            activity.scanPath(path);
        } catch (Exception e) {
            activity.showAlert("Error", e);
        }
        return null;
    }
}
