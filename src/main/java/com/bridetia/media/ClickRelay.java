/*
 * Forwards clicks to the widget's clickListener when set; BaseWidget's constructor installs it on
 * Button views.
 */
package com.bridetia.media;

import android.view.View;

// 内联转发器，适用于BaseWidget中的view.setOnClickListener方法
final class ClickRelay implements View.OnClickListener{
    private BaseWidget widget;

    ClickRelay(BaseWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        if (widget.clickListener!=null){
            widget.clickListener.onClick();
        }

    }
}
