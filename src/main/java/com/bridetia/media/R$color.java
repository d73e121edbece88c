/*
 * Integer IDs for seventeen colour resources. Each value packs 0x7f for the app package, 0x02 for
 * the type shared by every entry here, and an entry index counting from zero in name order.
 */
package com.bridetia.media;

public final class R$color {
    public static final int ctl_battery = 0x7f020000;
    public static final int ctl_battery_low = 0x7f020001;
    public static final int ctl_bg = 0x7f020002;
    public static final int ctl_bg_alpha = 0x7f020003;
    public static final int ctl_connect_type_bg = 0x7f020004;
    public static final int ctl_font = 0x7f020005;
    public static final int ctl_font_alpha = 0x7f020006;
    public static final int ctl_fore = 0x7f020007;
    public static final int ctl_option = 0x7f020008;
    public static final int ctl_option_alpha = 0x7f020009;
    public static final int ctl_option_bg = 0x7f02000a;
    public static final int ctl_option_bg_alpha = 0x7f02000b;
    public static final int ctl_seek_bg = 0x7f02000c;
    public static final int ctl_seek_sp = 0x7f02000d;
    public static final int ctl_seek_thumb = 0x7f02000e;
    public static final int ctl_transparent = 0x7f02000f;
    /**
     * The only mz_ entry sorts after every ctl_ name, so it takes the last index, 0x10.
     */
    public static final int mz_selector_option_text = 0x7f020010;
}
