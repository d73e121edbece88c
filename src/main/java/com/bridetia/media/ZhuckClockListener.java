/*
 * Timer callback of the menu page; it writes the formatted time into clockText on every tick.
 */
package com.bridetia.media;

final class ZhuckClockListener implements TimerCallback {

    private ZhuckActivity activity;

    ZhuckClockListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the current time in the title bar, as 24-hour hours and minutes.
     */
    @Override
    public final void onTick() {
        activity.clockText.setText2(AppHelper.formatTime("HH:mm"));
    }
}
