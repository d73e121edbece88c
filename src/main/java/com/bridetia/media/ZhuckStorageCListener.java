package com.bridetia.media;

final class ZhuckStorageCListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckStorageCListener(ZhuckActivity activity) {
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
