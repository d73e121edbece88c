/*
 * Turning on single loop turns exit-after-play off, both in preferences and on exitSwitch, so the
 * two options stay exclusive.
 */
package com.bridetia.media;

final class ShezymSingleLoopAction implements OnCheckedCallback {

    private ShezymActivity activity;

    ShezymSingleLoopAction(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChecked() {
        AppHelper.putBoolean("播完退出", false);
        AppHelper.putBoolean("单个循环", true);
        activity.exitSwitch.setChecked(false);
    }
}
