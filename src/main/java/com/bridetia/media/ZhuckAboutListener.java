/*
 * Click callback for one menu row, bound to the menu activity so it can open guanyckPage from
 * there.
 */
package com.bridetia.media;

final class ZhuckAboutListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckAboutListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the about page ("关于"); the menu stays below it.
     */
    @Override
    public final void onClick() {
        activity.openActivity(activity.guanyckPage);
    }
}
