/*
 * ViewGroup.LayoutParams with one extra public gravity field; the constructor passes width and
 * height through unchanged.
 */
package com.bridetia.media;

import android.view.ViewGroup;

/**
 * Layout params that carry a gravity, set by BaseWidget.setLayoutGravity.
 */
public class GravityLayoutParams extends ViewGroup.LayoutParams {
    public int gravity;

    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }
}
