/*
 * Click callback tied to one empty-folder page; finishing it returns to whichever page lies below.
 */
package com.bridetia.media;

/**
 * Closes the empty-folder page when its hint text is tapped.
 */
final class WuwjtsBackListener implements OnClickCallback {

    private WuwjtsActivity activity;

    WuwjtsBackListener(WuwjtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
