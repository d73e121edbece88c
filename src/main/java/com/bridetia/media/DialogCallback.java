/*
 * PositiveButtonListener calls this when a DialogWidget's positive button is pressed.
 */
package com.bridetia.media;

public interface DialogCallback {
    void onConfirm(); //需要实现的方法
}
