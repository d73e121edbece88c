/*
 * Click callback bound to one terms page; it keeps no state beyond that activity.
 */
package com.bridetia.media;

final class YinszcFinishListener implements OnClickCallback {

    private YinszcActivity activity;

    YinszcFinishListener(YinszcActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the terms page, back to the page that opened it.
     */
    @Override
    public final void onClick() {
        activity.finish();
    }
}
