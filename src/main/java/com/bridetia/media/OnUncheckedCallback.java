/*
 * CheckedChangeListener calls this when a SwitchWidget becomes unchecked.
 */
package com.bridetia.media;

public interface OnUncheckedCallback {
    void onUnchecked(); //需要实现的方法
}
