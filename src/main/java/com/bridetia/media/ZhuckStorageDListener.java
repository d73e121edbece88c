package com.bridetia.media;

final class ZhuckStorageDListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckStorageDListener(ZhuckActivity activity) {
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
