/*
 * ClickRelay and ClickForwarder call this through BaseWidget.clickListener.
 */
package com.bridetia.media;

public interface OnClickCallback {
    void onClick(); //需要实现的方法
}
