/*
 * Timer callback that writes the current time as HH:mm, such as 14:07, into the ShiphcActivity's
 * timeText.
 */
package com.bridetia.media;

final class DownloadClockRefresher implements TimerCallback {

    private ShiphcActivity activity;

    DownloadClockRefresher(ShiphcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeText.setText2(AppHelper.formatTime("HH:mm"));
    }
}
