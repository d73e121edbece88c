/*
 * On resume, consumes the "重启窗口" flag and recreates the activity when it was set.
 */
package com.bridetia.media;

final class QitljlbRestartListener
        implements ResumeListener
{
    private QitljlbActivity activity;

    QitljlbRestartListener(QitljlbActivity value)
    {
        this.activity = value;
    }
    @Override
    public final void onResumed()
    {
        if (AppHelper.getBoolean("重启窗口", false))
        {
            // The flag is cleared before recreate, so the recreated activity's own resume does not
            // trigger another recreation.
            AppHelper.putBoolean("重启窗口", false);
            this.activity.recreate();
        }
    }
}
