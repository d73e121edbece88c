/*
 * Click callback bound to one downloads page; finishing it returns to the page below.
 */
package com.bridetia.media;

/**
 * Back label of the downloads page: closes it.
 */
final class YixzFinishListener implements OnClickCallback {

    private YixzActivity activity;

    YixzFinishListener(YixzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
