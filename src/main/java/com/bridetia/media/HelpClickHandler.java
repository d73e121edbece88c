/*
 * Click handler that opens DaklmtActivity's helpActivity with "Help/Internet.hmd" as its param
 * extra.
 */
package com.bridetia.media;

final class HelpClickHandler implements OnClickCallback {
    private DaklmtActivity activity;

    HelpClickHandler(DaklmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openActivityWithParam(activity.helpActivity, "Help/Internet.hmd");
    }
}
