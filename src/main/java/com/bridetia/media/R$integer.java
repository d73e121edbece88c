/*
 * IDs for two integer resources, with type byte 0x06.
 */
package com.bridetia.media;

public final class R$integer {
    public static final int ctl_controller_angle_bg = 0x7f060000;
    public static final int ctl_move_duration = 0x7f060001;
}
