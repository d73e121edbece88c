/*
 * Opens the settings page ShezymActivity from the menu and checks its six switches against the
 * preferences file named after the package. Each switch starts at its default, a click stores the
 * flipped value, two of them exclude each other, and a reopened page shows what was stored.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings page shows and stores six switches. */
public class SettingsTest extends AppTest {

    /**
     * The cast requires that the view holding the label be the Switch itself.
     */
    private static boolean on(ShezymActivity page, String label) {
        return ((Switch) findText(page, label)).isChecked();
    }

    @Test
    public void switchesStartFromDefaultsStoreAndExcludeEachOther() {
        ZhuckActivity menu = menu();
        ShezymActivity page = open(menu, "设置", ShezymActivity.class).get();
        String[] labels = {"播放进度记忆", "按住倍速", "硬件解码", "播完退出", "单个循环", "开屏自动读取H码"};
        String[] keys = {"播放记忆", "按住倍速", "硬件解码", "播完退出", "单个循环", "自动读H码"};
        boolean[] defaults = {true, true, false, false, false, true};
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.bridetia.media", Context.MODE_PRIVATE);
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], defaults[i], on(page, labels[i]));
            click(page, labels[i]);
            // The default is passed as the fallback, so a key that was never written fails the
            // assertion instead of passing by chance.
            assertEquals(keys[i], !defaults[i], prefs.getBoolean(keys[i], defaults[i]));
        }
        // Turning 单个循环 on turned 播完退出 off; turning 播完退出 on turns 单个循环 off.
        assertEquals(false, on(page, "播完退出"));
        assertEquals(false, prefs.getBoolean("播完退出", true));
        click(page, "播完退出");
        assertEquals(false, on(page, "单个循环"));
        assertEquals(false, prefs.getBoolean("单个循环", true));

        // A freshly built page must show the stored values, not the clicks made on the first page.
        ActivityController<ShezymActivity> again = open(menu, "设置", ShezymActivity.class);
        page = again.get();
        assertEquals(false, on(page, "播放进度记忆"));
        assertEquals(true, on(page, "播完退出"));
        assertEquals(false, on(page, "单个循环"));
        // Both section headings must be drawn struck through.
        assertNotEquals(0, findText(page, "播放器").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertNotEquals(0, findText(page, "其它").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        clockStopsAtDestroy(again, page.clockView);
    }
}
