/*
 * Callback that BaseActivity.onResume fires after the framework's onResume, on every resume.
 */
package com.bridetia.media;

public interface ResumeListener
{
    void onResumed();
}
