/*
 * Click callback for a menu row; it opens zilkPage through the menu activity and passes no param.
 */
package com.bridetia.media;

final class ZhuckLibraryListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckLibraryListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the library ("资料库"); the menu stays below it.
     */
    @Override
    public final void onClick() {
        activity.openActivity(activity.zilkPage);
    }
}
