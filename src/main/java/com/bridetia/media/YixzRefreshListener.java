/*
 * Click callback that opens cacheActivity without a param and leaves the downloads page below it.
 */
package com.bridetia.media;

/**
 * The 腕上哔哩缓存 row: opens the wristbilibili cache list.
 */
final class YixzRefreshListener implements OnClickCallback {

    private YixzActivity activity;

    YixzRefreshListener(YixzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openActivity(activity.cacheActivity);
    }
}
