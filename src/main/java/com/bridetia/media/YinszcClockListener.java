/*
 * Timer callback of the terms page; each tick overwrites timeText with a fresh reading, so the
 * label is only as current as the timer's interval.
 */
package com.bridetia.media;

final class YinszcClockListener implements TimerCallback {

    private YinszcActivity activity;

    YinszcClockListener(YinszcActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the current time in the title row, as 24-hour hours and minutes.
     */
    @Override
    public final void onTick() {
        activity.timeText.setText2(AppHelper.formatTime("HH:mm"));
    }
}
