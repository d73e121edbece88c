/*
 * Click callback that closes its ShezymActivity by calling finish on it.
 */
package com.bridetia.media;

final class ShezymFinishAction implements OnClickCallback {

    private ShezymActivity activity;

    ShezymFinishAction(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
