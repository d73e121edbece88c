/*
 * CheckedChangeListener calls this when a SwitchWidget becomes checked.
 */
package com.bridetia.media;

public interface OnCheckedCallback {
    void onChecked(); //需要实现的方法
}
