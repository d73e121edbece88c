/*
 * Widget wrapping a ProgressBar; setColor tints the bar's indeterminate drawable with a parsed
 * color.
 */
package com.bridetia.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ProgressBar;

public final class ProgressWidget extends BaseWidget
{
    public ProgressWidget(Context context) {
        super(context);
    }

    @Override public final View createView() { return new ProgressBar(this.context); }

    public final ProgressBar getProgressBar() { return (ProgressBar)super.getView(); }

    public final void setColor(String colorString)
    {
        // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for
        // an unknown string. SRC_ATOP then paints the color only over the drawable's existing
        // pixels, keeping its shape.
        int color = Color.parseColor(colorString);
        getProgressBar().getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }


}
