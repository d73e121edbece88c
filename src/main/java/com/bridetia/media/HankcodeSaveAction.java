/*
 * Click callback that opens secondPage, passing the hmPath value last stored by the load task.
 */
package com.bridetia.media;

final class HankcodeSaveAction implements OnClickCallback {

    private ShipHmActivity activity;

    HankcodeSaveAction(ShipHmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openActivityWithParam(activity.secondPage, activity.hmPath);
    }
}
