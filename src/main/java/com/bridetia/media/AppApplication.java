/*
 * Process-wide base class. It holds one mutable list of activities that pages share, and its
 * onCreate, which Android runs before any activity starts, calls the overridable crash-handler
 * hook.
 */
package com.bridetia.media;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: BaseActivity registers every page in activities, so MainExitListener can
 * finish them all; the crash handler is installed when the application starts.
 */
public class AppApplication extends Application {
    public List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        setupCrashHandler();
    }

    /**
     * MyApplication overrides this to install its handler.
     */
    public void setupCrashHandler() {
    }
}
