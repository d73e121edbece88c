/*
 * Runs as background work for QitljlbActivity: it ensures the activity's path exists, then scans
 * it. Errors are shown through showAlert, and null is always returned.
 */
package com.bridetia.media;

import java.io.File;

final class QitljlbScanTask
        implements BackgroundWork
{
    private QitljlbActivity activity;

    QitljlbScanTask(QitljlbActivity value)
    {
        this.activity = value;
    }
    @Override
    public final Object call()
    {
        try
        {
            // The directory is created first so that scanning a path that does not yet exist
            // starts from an empty directory.
            new File(this.activity.path).mkdirs();
            this.activity.scanDirectory(this.activity.path);
        }
        catch (Exception ex)
        {
            this.activity.showAlert("Error", ex);
        }

        return null;
    }
}
