/*
 * Click callback bound to one library page; finishing it returns to the page that opened it.
 */
package com.bridetia.media;

/**
 * The back label closes the library page.
 */
final class ZilkFinishListener implements OnClickCallback {

    private ZilkActivity activity;

    ZilkFinishListener(ZilkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
