/*
 * Timer callback that refreshes GuanyckActivity's timeView with the current HH:mm time on every
 * tick.
 */
package com.bridetia.media;

final class ClockTickHandler implements TimerCallback {
    private GuanyckActivity activity;

    ClockTickHandler(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatTime("HH:mm"));
    }
}
