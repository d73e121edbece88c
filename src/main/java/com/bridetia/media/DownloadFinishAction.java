/*
 * Click callback that closes its ShiphcActivity by calling finish on it.
 */
package com.bridetia.media;

final class DownloadFinishAction implements OnClickCallback {

    private ShiphcActivity activity;

    DownloadFinishAction(ShiphcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
