/*
 * Callback that BaseActivity.onDestroy invokes after the framework's own onDestroy.
 */
package com.bridetia.media;

public interface DestroyListener
{
    void onDestroyed();
}
