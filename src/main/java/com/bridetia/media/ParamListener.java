/*
 * Receives the "param" intent extra in BaseActivity.onCreate, or null when none was sent.
 */
package com.bridetia.media;

public interface ParamListener
{
    void onParam(String param);
}
