/*
 * Click callback for a menu row; the menu activity it holds opens quanpsmPage without passing a
 * param.
 */
package com.bridetia.media;

final class ZhuckFolderListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckFolderListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the whole-storage list ("此手表"); the menu stays below it.
     */
    @Override
    public final void onClick() {
        activity.openActivity(activity.quanpsmPage);
    }
}
