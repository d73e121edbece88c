/*
 * Adds to the base crash setup: MainActivity becomes the crash page's restart target, and
 * CrashHandler becomes the default handler, keeping the previous handler in defaultHandler.
 */
package com.bridetia.media;

import com.DorbeMex.activity.UncaughtExceptionActivity;

public class MyApplication extends AppApplication {

    @Override
    public final void setupCrashHandler() {
        super.setupCrashHandler();
        UncaughtExceptionActivity.restartActivity = new MainActivity();
        CrashHandler crashHandler = CrashHandler.getInstance(this);
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }
}
