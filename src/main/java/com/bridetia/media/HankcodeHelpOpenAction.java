/*
 * On click, opens bangzckPage with the fixed parameter Help/Hankode.hmd.
 */
package com.bridetia.media;

final class HankcodeHelpOpenAction implements OnClickCallback {

    private ShipHmActivity activity;

    HankcodeHelpOpenAction(ShipHmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openActivityWithParam(activity.bangzckPage, "Help/Hankode.hmd");
    }
}
