/*
 * A plain click deletes nothing; it only shows a toast telling the user to hold, since deletion
 * needs a long click.
 */
package com.bridetia.media;

final class ShancqrDeleteHoldAction implements OnClickCallback {

    private ShancqrActivity activity;

    ShancqrDeleteHoldAction(ShancqrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.showToast("按住删除");
    }
}
