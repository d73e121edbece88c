/*
 * Opens the page behind the menu entry "打开URL" and presses its play button twice. With the field
 * empty, it only shows a toast and starts no page. With an address typed, it starts BofqActivity
 * carrying that address as the "param" extra. Its back label then finishes the page, and its clock
 * must stop once the controller destroys it.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The network page ("打开URL") plays the typed address. */
public class NetworkPlayTest extends AppTest {

    @Test
    public void playsTheTypedAddressOrAsksForOne() {
        ActivityController<DaklmtActivity> controller = open(menu(), "打开URL", DaklmtActivity.class);
        DaklmtActivity page = controller.get();

        click(page, "解析并播放");
        assertEquals("请输入视频地址", ShadowToast.getTextOfLatestToast());
        assertNull(nextIntent());

        page.urlInput.getEditText().setText("http://127.0.0.1/video.mp4");
        click(page, "解析并播放");
        Intent intent = nextIntent();
        assertEquals(BofqActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/video.mp4", intent.getStringExtra("param"));

        click(page, "← 来自网络");
        assertTrue(page.isFinishing());
        clockStopsAtDestroy(controller, page.timeView);
    }
}
