/*
 * Holds compile-time int IDs for the app's dimension resources, one constant per entry, all
 * sharing the 0x7f03 high half.
 */
package com.bridetia.media;

public final class R$dimen {
    /**
     * IDs follow the Android resource layout 0xPPTTEEEE: PP 0x7f is the app package, TT 0x03 is
     * the dimension type, and EEEE is the entry index, assigned from 0 in alphabetical name order,
     * so the first name here gets 0x0000.
     */
    public static final int ctl_battery_height = 0x7f030000;
    public static final int ctl_battery_padding = 0x7f030001;
    public static final int ctl_battery_padding_big = 0x7f030002;
    public static final int ctl_battery_padding_small = 0x7f030003;
    public static final int ctl_battery_progress_height = 0x7f030004;
    public static final int ctl_battery_radius = 0x7f030005;
    public static final int ctl_battery_width = 0x7f030006;
    public static final int ctl_connect_stroke_width = 0x7f030007;
    public static final int ctl_connect_type_padding_hr = 0x7f030008;
    public static final int ctl_connect_type_radius_bg = 0x7f030009;
    public static final int ctl_layout_margin = 0x7f03000a;
    public static final int ctl_layout_padding = 0x7f03000b;
    public static final int ctl_seek_font_size = 0x7f03000c;
    public static final int ctl_seek_height = 0x7f03000d;
    public static final int ctl_seek_radius = 0x7f03000e;
    public static final int ctl_seek_thumb_size = 0x7f03000f;
    public static final int ctl_subtitle_font_size = 0x7f030010;
    public static final int ctl_system_time_font_size = 0x7f030011;
    public static final int ctl_title_font_size = 0x7f030012;
    /**
     * Numbering continues without gaps across name prefixes: loading_font_size follows
     * ctl_title_font_size (0x12) as 0x13.
     */
    public static final int loading_font_size = 0x7f030013;
    public static final int loading_margin = 0x7f030014;
    public static final int loading_size = 0x7f030015;
    public static final int option_font_size = 0x7f030016;
    public static final int option_margin = 0x7f030017;
    public static final int option_margin_big = 0x7f030018;
    public static final int option_margin_small = 0x7f030019;
    public static final int option_padding = 0x7f03001a;
    public static final int option_size = 0x7f03001b;
    public static final int option_size_big = 0x7f03001c;
    public static final int options_radius_bg = 0x7f03001d;
    public static final int seek_flag_padding = 0x7f03001e;
    public static final int seek_font_size = 0x7f03001f;
    public static final int seek_img_width = 0x7f030020;
    public static final int seek_padding_h = 0x7f030021;
    public static final int seek_padding_w = 0x7f030022;
    /**
     * Last entry with index 0x23, so this type holds 36 dimensions.
     */
    public static final int vl_progress_width = 0x7f030023;
}
