/*
 * Click callback that closes its ShipHmActivity by calling finish on it.
 */
package com.bridetia.media;

final class HankcodeFinishAction implements OnClickCallback {

    private ShipHmActivity activity;

    HankcodeFinishAction(ShipHmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
