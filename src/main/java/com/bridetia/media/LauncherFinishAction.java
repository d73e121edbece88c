/*
 * Click callback that closes its BangzckActivity by calling finish on it.
 */
package com.bridetia.media;

final class LauncherFinishAction implements OnClickCallback {

    private BangzckActivity activity;

    LauncherFinishAction(BangzckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
