/*
 * Click callback that closes its QuanpsmActivity by calling finish on it.
 */
package com.bridetia.media;

final class QuanpsmFinishAction implements OnClickCallback {

    private QuanpsmActivity activity;

    QuanpsmFinishAction(QuanpsmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
