/*
 * Forwards long presses to longClickListener when set and returns true, so the press is consumed
 * and no click follows; setLongClickable installs it.
 */
package com.bridetia.media;

import android.view.View;

final class LongClickForwarder implements View.OnLongClickListener {
    private BaseWidget widget;

    LongClickForwarder(BaseWidget widget) {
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
