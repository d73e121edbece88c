/*
 * Click callback that closes its ShancqrActivity by calling finish on it.
 */
package com.bridetia.media;

final class ShancqrFinishAction implements OnClickCallback {

    private ShancqrActivity activity;

    ShancqrFinishAction(ShancqrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
