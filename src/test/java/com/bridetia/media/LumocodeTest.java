package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Issue 10: the Lumocode page reads the one-time code file once and plays its address. */
public class LumocodeTest extends AppTest {
    /** Where the app reads the code: StoragePaths keeps the first test's storage folder. */
    private static File key(String text) throws Exception {
        File file = new File(StoragePaths.externalStoragePath, "BrideTia/cache/media/keydata.hmd");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private static ShipHmActivity openFromMenu() {
        start(MainActivity.class, null);
        ZhuckActivity home = start(ZhuckActivity.class, null);
        nextIntent();
        ((View) findText(home, "Lumocode").getParent()).performClick();
        return next(ShipHmActivity.class);
    }

    @Test
    public void goodCodeIsReadOnceThenPlays() throws Exception {
        ShipHmActivity page = openFromMenu();
        File key = key("hmmedia=http://127.0.0.1/video.mp4");
        assertTrue(texts(page).contains("读取中..."));
        assertNull(findText(page, "现在播放"));

        idle(1300);
        assertFalse(key.exists());
        idle(5000);
        assertTrue(texts(page).contains("Hankode已读取并准备好"));

        click(page, "现在播放");
        Intent intent = nextIntent();
        assertEquals(BofqActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/video.mp4", intent.getStringExtra("param"));
    }

    @Test
    public void wrongCodeOrNoFileShowsWhy() throws Exception {
        ShipHmActivity page = openFromMenu();
        key("http://127.0.0.1/video.mp4");
        idle(1300);
        assertTrue(texts(page).contains("Hankode接入错误，请联系H码提供方或稍后再试一次"));
        assertNull(findText(page, "现在播放"));

        page = openFromMenu();
        idle(1300);
        assertTrue(texts(page).contains("未读取到可用Hankode"));
        assertNull(findText(page, "现在播放"));
    }
}
