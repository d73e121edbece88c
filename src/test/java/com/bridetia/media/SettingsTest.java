package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.View;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 11: the settings page shows and stores six switches. */
public class SettingsTest extends AppTest {

    private static ShezymActivity openFromMenu() {
        ZhuckActivity home = start(ZhuckActivity.class, null);
        nextIntent();
        ((View) findText(home, "设置").getParent()).performClick();
        return next(ShezymActivity.class);
    }

    private static boolean on(ShezymActivity page, String label) {
        return ((Switch) findText(page, label)).isChecked();
    }

    @Test
    public void switchesStartFromDefaultsStoreAndExcludeEachOther() {
        start(MainActivity.class, null);
        ShezymActivity page = openFromMenu();
        String[] labels = {"播放进度记忆", "按住倍速", "硬件解码", "播完退出", "单个循环", "开屏自动读取H码"};
        String[] keys = {"播放记忆", "按住倍速", "硬件解码", "播完退出", "单个循环", "自动读H码"};
        boolean[] defaults = {true, true, false, false, false, true};
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.bridetia.media", Context.MODE_PRIVATE);
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], defaults[i], on(page, labels[i]));
            click(page, labels[i]);
            assertEquals(keys[i], !defaults[i], prefs.getBoolean(keys[i], defaults[i]));
        }
        // Turning 单个循环 on turned 播完退出 off; turning 播完退出 on turns 单个循环 off.
        assertEquals(false, on(page, "播完退出"));
        assertEquals(false, prefs.getBoolean("播完退出", true));
        click(page, "播完退出");
        assertEquals(false, on(page, "单个循环"));
        assertEquals(false, prefs.getBoolean("单个循环", true));

        page = openFromMenu();
        assertEquals(false, on(page, "播放进度记忆"));
        assertEquals(true, on(page, "播完退出"));
        assertEquals(false, on(page, "单个循环"));
        assertNotEquals(0, findText(page, "播放器").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertNotEquals(0, findText(page, "其它").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
