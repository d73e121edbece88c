/*
 * Click callback for a menu row; it opens shezymPage through the menu activity it holds, with no
 * param.
 */
package com.bridetia.media;

final class ZhuckSettingsListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckSettingsListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the settings page ("设置"); the menu stays below it.
     */
    @Override
    public final void onClick() {
        activity.openActivity(activity.shezymPage);
    }
}
