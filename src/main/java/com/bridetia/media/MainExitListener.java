/*
 * Closes the app on click: it finishes each activity in the application's activities list, then
 * kills its own process so nothing keeps running.
 */
package com.bridetia.media;

import android.app.Activity;

import java.util.List;

final class MainExitListener
        implements OnClickCallback
{
    private MainActivity activity;

    MainExitListener(MainActivity value)
    {
        this.activity = value;
    }
    @Override
    public final void onClick()
    {
        // The activities are finished first so each one gets to close normally before killProcess
        // ends the process.
        for (Activity item : (List<Activity>) ((AppApplication) this.activity.getApplication()).activities)
        {
            item.finish();
        }

        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
