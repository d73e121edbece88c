/*
 * Tests the code reader page. It first shows a reading state, then within about 1.3 s reads the
 * code file under the storage root; a good file is gone after that read. Content starting with
 * hmmedia= produces a ready message and a play button that opens the player with the address after
 * the equals sign. Content without that prefix, or no file at all, shows an error and no play
 * button.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The Lumocode page reads the one-time code file once and plays its address. */
public class LumocodeTest extends AppTest {
    private static final String KEY = "BrideTia/cache/media/keydata.hmd";

    @Test
    public void goodCodeIsReadOnceThenPlays() throws Exception {
        ActivityController<ShipHmActivity> controller = open(menu(), "Lumocode", ShipHmActivity.class);
        ShipHmActivity page = controller.get();
        // The file is written after the page has started, so the page must find it on a later
        // check rather than at start.
        File key = storageFile(KEY, "hmmedia=http://127.0.0.1/video.mp4");
        assertTrue(texts(page).contains("读取中..."));
        assertNull(findText(page, "现在播放"));

        idle(1300);
        assertFalse(key.exists());
        // The ready message appears only after this further wait.
        idle(5000);
        assertTrue(texts(page).contains("Hankode已读取并准备好"));

        click(page, "现在播放");
        Intent intent = nextIntent();
        assertEquals(BofqActivity.class.getName(), intent.getComponent().getClassName());
        // Only the text after hmmedia= is passed to the player.
        assertEquals("http://127.0.0.1/video.mp4", intent.getStringExtra("param"));
        clockStopsAtDestroy(controller, page.clockView);
    }

    @Test
    public void wrongCodeOrNoFileShowsWhy() throws Exception {
        ZhuckActivity menu = menu();
        ShipHmActivity page = open(menu, "Lumocode", ShipHmActivity.class).get();
        storageFile(KEY, "http://127.0.0.1/video.mp4");
        idle(1300);
        assertTrue(texts(page).contains("Hankode接入错误，请联系H码提供方或稍后再试一次"));
        assertNull(findText(page, "现在播放"));

        // A second page opened from the same menu shows that no usable code was read.
        page = open(menu, "Lumocode", ShipHmActivity.class).get();
        idle(1300);
        assertTrue(texts(page).contains("未读取到可用Hankode"));
        assertNull(findText(page, "现在播放"));
    }
}
