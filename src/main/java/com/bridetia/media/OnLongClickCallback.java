/*
 * LongClickRelay and LongClickForwarder call this through BaseWidget.longClickListener.
 */
package com.bridetia.media;

public interface OnLongClickCallback{
	void onLongClick();
}
