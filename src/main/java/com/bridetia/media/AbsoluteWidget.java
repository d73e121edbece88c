/*
 * Wraps an AbsoluteLayout as a container widget. createView builds the layout, and getView returns
 * it from the container. addChild puts a BaseWidget's view in front of the existing children and
 * records the widget in children.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class AbsoluteWidget extends ContainerWidget {
    public AbsoluteWidget(Context context) {
        super(context);
    }

    @Override public final View createView() {
        return new AbsoluteLayout(context);
    }

    /**
     * Only BaseWidget components are added; any other Component is ignored without error.
     */
    @Override public final void addChild(Component component) {
        if(component instanceof BaseWidget) {
            BaseWidget baseWidget = (BaseWidget)component;
            ((AbsoluteLayout)super.getContainer()).addView(baseWidget.getView());
            baseWidget.view.bringToFront();
            // Both branches end with the view's visibility unchanged, but each flips it away and
            // back so the newly attached view goes through a visibility change.
            if(baseWidget.view.getVisibility() == View.VISIBLE){
                baseWidget.view.setVisibility(View.INVISIBLE);
                baseWidget.view.setVisibility(View.VISIBLE);
            } else {
                int visibility = baseWidget.view.getVisibility();
                baseWidget.view.setVisibility(View.VISIBLE);
                baseWidget.view.setVisibility(visibility);
            }
            // This runs after addView, so the view is already inside the AbsoluteLayout when its
            // layout params are captured.
            baseWidget.captureLayoutParams();
            children.add(baseWidget);
        }
    }

    @Override public final View getView() {
        return (AbsoluteLayout)super.getContainer();
    }
}
