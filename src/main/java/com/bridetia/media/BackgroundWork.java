/*
 * BackgroundTask runs this work off the main thread and discards the returned value.
 */
package com.bridetia.media;

public interface BackgroundWork {
     Object call(); //需要实现的方法
}
