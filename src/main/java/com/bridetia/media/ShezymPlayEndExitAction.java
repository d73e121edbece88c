/*
 * Turning on exit-after-play turns single loop off, both in preferences and on loopSwitch, so the
 * two options stay exclusive.
 */
package com.bridetia.media;

final class ShezymPlayEndExitAction implements OnCheckedCallback {

    private ShezymActivity activity;

    ShezymPlayEndExitAction(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChecked() {
        AppHelper.putBoolean("播完退出", true);
        AppHelper.putBoolean("单个循环", false);
        activity.loopSwitch.setChecked(false);
    }
}
