/*
 * Resource ID constants for the app's two animation resources.
 */
package com.bridetia.media;

public final class R$anim {
    public static final int mz_right_hide = 0x7f010000;
    public static final int mz_right_show = 0x7f010001;
}
