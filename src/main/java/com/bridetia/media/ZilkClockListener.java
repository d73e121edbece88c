/*
 * Holds the library activity so the page's timer can refresh its clock label; nothing else happens
 * on a tick.
 */
package com.bridetia.media;

/**
 * Timer tick of the library page: shows the time in clockText.
 */
final class ZilkClockListener implements TimerCallback {

    private ZilkActivity activity;

    ZilkClockListener(ZilkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // Each tick shows the current time as 24-hour hours and minutes, e.g. 09:05.
        activity.clockText.setText2(AppHelper.formatTime("HH:mm"));
    }
}
