/*
 * Container widget whose view is a plain FrameLayout, so its children stack over one another;
 * getLayout returns the container cast to FrameLayout.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The card that holds one list row.
 */
public final class CardLayoutBuilder extends ContainerWidget {
    public CardLayoutBuilder(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        return new FrameLayout(context);
    }

    public final FrameLayout getLayout() {
        return (FrameLayout) super.getContainer();
    }
}
