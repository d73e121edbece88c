/*
 * RepeatingTimer calls this on each tick, on its Handler's thread.
 */
package com.bridetia.media;

public interface TimerCallback {
    void onTick(); //需要实现的方法
}
