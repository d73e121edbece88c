/*
 * Each tick formats the time again and overwrites timeText, so the label updates at the timer's
 * rate.
 */
package com.bridetia.media;

/**
 * Clock tick of the downloads page: shows the current time, e.g. 09:05.
 */
final class YixzClockListener implements TimerCallback {

    private YixzActivity activity;

    YixzClockListener(YixzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeText.setText2(AppHelper.formatTime("HH:mm"));
    }
}
