/*
 * Click handler that closes GuanyckActivity by calling finish on it.
 */
package com.bridetia.media;

final class ExitButtonHandler implements OnClickCallback {
    private GuanyckActivity activity;

    ExitButtonHandler(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
