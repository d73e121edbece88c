/*
 * Resource IDs for five style resources, type 0x09; uppercase names sort before lowercase ones,
 * which puts mz_transparent_dialog last.
 */
package com.bridetia.media;

public final class R$style {
    public static final int AppTheme = 0x7f090000;
    public static final int ToHolo = 0x7f090001;
    public static final int ToMD = 0x7f090002;
    public static final int WatchSwipe = 0x7f090003;
    public static final int mz_transparent_dialog = 0x7f090004;
}
