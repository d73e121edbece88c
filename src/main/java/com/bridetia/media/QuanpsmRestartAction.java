/*
 * On resume, recreates the activity when the 重启窗口 flag that the delete screen sets is true,
 * clearing the flag first so the recreate happens only once.
 */
package com.bridetia.media;

final class QuanpsmRestartAction implements ResumeListener {

    private QuanpsmActivity activity;

    QuanpsmRestartAction(QuanpsmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResumed() {
        if (AppHelper.getBoolean("重启窗口", false)) {
            AppHelper.putBoolean("重启窗口", false);
            activity.recreate();
        }
    }
}
