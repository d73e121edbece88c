/*
 * Stores the received string as the activity's path, the directory QitljlbScanTask later creates
 * and scans.
 */
package com.bridetia.media;

final class QitljlbSetPathListener
        implements ParamListener
{
    private QitljlbActivity activity;

    QitljlbSetPathListener(QitljlbActivity value)
    {
        this.activity = value;
    }
    @Override
    public final void onParam(String that)
    {
        this.activity.path = that;
    }
}
