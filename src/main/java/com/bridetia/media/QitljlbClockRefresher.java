/*
 * Timer callback that writes the current time as HH:mm into the QitljlbActivity's timeView.
 */
package com.bridetia.media;

final class QitljlbClockRefresher implements TimerCallback {

    private QitljlbActivity activity;

    QitljlbClockRefresher(QitljlbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatTime("HH:mm"));
    }
}
