/*
 * Click callback for a menu row; it opens yixzPage through the menu activity it was built with.
 */
package com.bridetia.media;

final class ZhuckDownloadedListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckDownloadedListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the downloads page ("已下载项目"); the menu stays below it.
     */
    @Override
    public final void onClick() {
        activity.openActivity(activity.yixzPage);
    }
}
