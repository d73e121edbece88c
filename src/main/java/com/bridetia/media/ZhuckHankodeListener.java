/*
 * Click callback for a menu row that opens shipHmPage through the held menu activity, with no
 * param.
 */
package com.bridetia.media;

final class ZhuckHankodeListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckHankodeListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the Lumocode reader; the menu stays below it.
     */
    @Override
    public final void onClick() {
        activity.openActivity(activity.shipHmPage);
    }
}
