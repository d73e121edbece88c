/*
 * Click handler that closes DaklmtActivity by calling finish on it.
 */
package com.bridetia.media;

final class CloseButtonHandler implements OnClickCallback {
    private DaklmtActivity activity;

    CloseButtonHandler(DaklmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
