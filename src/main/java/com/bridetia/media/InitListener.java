/*
 * Callback that BaseActivity fires last in onCreate, after the param listener.
 */
package com.bridetia.media;

public interface InitListener
{
    void onInit();
}
