/*
 * Int IDs for 26 view ids, type byte 0x05, numbered from 0 in name order. The activity pages in
 * this package pass small literal ids to setId instead of these constants.
 */
package com.bridetia.media;

public final class R$id {
    /**
     * buffering_flag sorts first and so takes index 0x0000.
     */
    public static final int buffering_flag = 0x7f050000;
    public static final int controller = 0x7f050001;
    public static final int controller_bottom = 0x7f050002;
    public static final int controller_bottom_flag = 0x7f050003;
    public static final int controller_bottom_goto_full = 0x7f050004;
    public static final int controller_bottom_left_diy = 0x7f050005;
    public static final int controller_bottom_play = 0x7f050006;
    public static final int controller_bottom_right_diy = 0x7f050007;
    public static final int controller_bottom_seekbar = 0x7f050008;
    public static final int controller_bottom_tiny_end = 0x7f050009;
    public static final int controller_bottom_tiny_start = 0x7f05000a;
    public static final int controller_lock = 0x7f05000b;
    public static final int controller_top = 0x7f05000c;
    public static final int controller_top_back = 0x7f05000d;
    public static final int controller_top_battery = 0x7f05000e;
    public static final int controller_top_bt = 0x7f05000f;
    public static final int controller_top_right_diy = 0x7f050010;
    public static final int controller_top_system_time = 0x7f050011;
    public static final int controller_top_tiny_close = 0x7f050012;
    public static final int controller_top_tiny_resume = 0x7f050013;
    public static final int controller_top_title = 0x7f050014;
    public static final int controller_unlock = 0x7f050015;
    public static final int seek_flag = 0x7f050016;
    public static final int seek_img = 0x7f050017;
    public static final int vl_img = 0x7f050018;
    /**
     * Last entry, index 0x19 (25), giving 26 ids in all.
     */
    public static final int vl_progress = 0x7f050019;
}
