/*
 * Container widget backed by a LinearLayout, with setters that pass orientation and a minimum
 * height through to it.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearWidget extends ContainerWidget
{
    public LinearWidget(Context context)
    {
        super(context);
    }

    @Override public final View createView()
    {
        return new LinearLayout(context);
    }

    public final void setOrientation(int orientation) {
        getLinearLayout().setOrientation(orientation);
    }

    /**
     * The argument is in dp and is converted by dp2 before reaching setMinimumHeight, which takes
     * pixels.
     */
    public final void setMinHeight(int dp) {
        getLinearLayout().setMinimumHeight(dp2(dp));
    }

    public final LinearLayout getLinearLayout()
    {
        return (LinearLayout)super.getContainer();
    }

    @Override public final View getView()
    {
        return getLinearLayout();
    }
}
