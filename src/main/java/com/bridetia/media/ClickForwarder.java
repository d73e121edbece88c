/*
 * Forwards clicks on a widget's view to its clickListener, read at click time; enableClick
 * installs it.
 */
package com.bridetia.media;

import android.view.View;

// 点击事件转发器，带有widget引用
final class ClickForwarder implements View.OnClickListener {
    private BaseWidget widget;

    ClickForwarder(BaseWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        if(widget.clickListener!=null){
            widget.clickListener.onClick();
        }
    }
}
