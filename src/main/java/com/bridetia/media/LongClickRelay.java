/*
 * Behaves the same as LongClickForwarder and is installed by BaseWidget's constructor on Button
 * views. Returning true stops a click from also firing after the long press.
 */
package com.bridetia.media;

import android.view.View;

//view.setOnLongClickListener专用转发器
final class LongClickRelay implements View.OnLongClickListener{
    private BaseWidget widget;

    LongClickRelay(BaseWidget widget){
        this.widget = widget;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (widget.longClickListener!=null){
            widget.longClickListener.onLongClick();
        }


        return true;
    }
}
