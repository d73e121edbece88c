/*
 * Timer callback that writes the current time as HH:mm into the ShezymActivity's clockView.
 */
package com.bridetia.media;

final class ShezymClockRefresher implements TimerCallback {

    private ShezymActivity activity;

    ShezymClockRefresher(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockView.setText2(AppHelper.formatTime("HH:mm"));
    }
}
