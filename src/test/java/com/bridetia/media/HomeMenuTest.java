/*
 * Tests the home menu's clock, its dismissable tip, and the automatic opening of the code reader
 * page. Both the tip and the auto-open are governed by the shared preferences file named after the
 * package. Dismissing the tip stores a flag there that later menus read, and setting the auto-open
 * key to false turns the reader off. The auto-open needs the code file under the storage root and
 * is skipped once storage write permission is granted.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home menu's clock, tip and the Lumocode auto-open; each row is opened by its page's test. */
public class HomeMenuTest extends AppTest {
    private static final String TIP = "可打开QQ缓存和浏览器下载的视频。";

    private static SharedPreferences prefs() {
        // This is the same private preferences file, named after the package, that the menu reads
        // and writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.bridetia.media", Context.MODE_PRIVATE);
    }

    private static int topMargin(BaseWidget row) {
        // The margin is read from the row's layout params, so it can be compared before and after
        // the tip is dismissed.
        return ((ViewGroup.MarginLayoutParams) row.getView().getLayoutParams()).topMargin;
    }

    @Test
    public void clockRunsTipIsDismissed() {
        ZhuckActivity menu = menu();
        // menu() emptied storage, so no code file exists and nothing was started after the menu.
        assertNull("no Lumocode file, so the menu stays", nextIntent());

        menu.clockText.setText2("");
        idle(1000);
        assertTrue(menu.clockText.getText().matches("\\d\\d:\\d\\d"));

        // While the tip shows, the row below it has no top margin. Once the tip is dismissed, a
        // later menu gives the row a margin, and the first menu's row carries the same margin.
        assertEquals(0, topMargin(menu.hankodeRow));
        click(menu, TIP);
        assertNull(findText(menu, TIP));
        assertTrue(prefs().getBoolean("腕上哔哩", false));
        // The second menu is built from the first menu's intent, so it starts the same way, but
        // now with the flag stored.
        ActivityController<ZhuckActivity> controller = Robolectric.buildActivity(ZhuckActivity.class, menu.getIntent()).setup();
        ZhuckActivity later = controller.get();
        assertNull(findText(later, TIP));
        assertTrue(topMargin(later.hankodeRow) > 0);
        assertEquals(topMargin(later.hankodeRow), topMargin(menu.hankodeRow));
        clockStopsAtDestroy(controller, later.clockText);
    }

    @Test
    public void lumocodeFileOpensReaderUnlessSwitchedOffOrStorageGranted() throws Exception {
        ZhuckActivity menu = menu();
        File keydata = storageFile("BrideTia/cache/media/keydata.hmd", "hmmedia=/sdcard/a.mp4");
        try {
            Robolectric.buildActivity(ZhuckActivity.class, menu.getIntent()).setup();
            // With the file present and nothing else set, building a menu starts the reader page
            // at once.
            assertEquals(ShipHmActivity.class.getName(), nextIntent().getComponent().getClassName());

            prefs().edit().putBoolean("自动读H码", false).commit();
            Robolectric.buildActivity(ZhuckActivity.class, menu.getIntent()).setup();
            assertNull(nextIntent());

            prefs().edit().remove("自动读H码").commit();
            // Once write permission is granted, the menu no longer opens the reader, even with the
            // file present and the preference back at its default.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Robolectric.buildActivity(ZhuckActivity.class, menu.getIntent()).setup();
            assertNull(nextIntent());
        } finally {
            keydata.delete(); // the app's storage folder outlives this test
        }
    }
}
