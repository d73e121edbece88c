/*
 * BackgroundTask runs this on the main thread after the background work ends.
 */
package com.bridetia.media;

public interface PostExecuteCallback {
    void onComplete(); //需要实现的方法
}
