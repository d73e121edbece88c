/*
 * One of several ways to close the empty-folder page; it keeps only the activity and finishes it.
 */
package com.bridetia.media;

/**
 * Closes the empty-folder page when its centre layout is tapped.
 */
final class WuwjtsCloseListener implements OnClickCallback {

    private WuwjtsActivity activity;

    WuwjtsCloseListener(WuwjtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
