/*
 * Resume hook of the library page. The flag is read from AppHelper's preferences, so another page
 * can set it, and recreate rebuilds this activity with fresh state.
 */
package com.bridetia.media;

/**
 * Rebuilds the library page on resume after a delete has set "重启窗口".
 */
final class ZilkRestartListener implements ResumeListener {

    private ZilkActivity activity;

    ZilkRestartListener(ZilkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResumed() {
        if (AppHelper.getBoolean("重启窗口", false)) {
            // The flag is cleared before recreate, so the rebuilt activity does not recreate
            // again.
            AppHelper.putBoolean("重启窗口", false);
            activity.recreate();
        }
    }
}
