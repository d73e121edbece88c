/*
 * Feeds each touch on a Button view to the widget's gesture detector and returns false, so the
 * Button still handles the event for clicks and long presses.
 */
package com.bridetia.media;

import android.view.MotionEvent;
import android.view.View;

// 内联转发器，适用于setOnTouchListener
final class TouchForwarder implements View.OnTouchListener {
    private BaseWidget widget;

    TouchForwarder(BaseWidget widget) {
        this.widget = widget;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        widget.gestureDetector.onTouchEvent(event);
        return false;
    }
}
