/*
 * Click callback that holds the empty-folder page; the tap ends that activity, and nothing else
 * runs.
 */
package com.bridetia.media;

/**
 * Closes the empty-folder page when its icon is tapped.
 */
final class WuwjtsExitListener implements OnClickCallback {

    private WuwjtsActivity activity;

    WuwjtsExitListener(WuwjtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
