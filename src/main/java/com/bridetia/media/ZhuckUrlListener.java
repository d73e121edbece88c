/*
 * Click callback for a menu row; it opens daklmtPage through the held menu activity, with no
 * param.
 */
package com.bridetia.media;

final class ZhuckUrlListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckUrlListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the network page ("打开URL"); the menu stays below it.
     */
    @Override
    public final void onClick() {
        activity.openActivity(activity.daklmtPage);
    }
}
