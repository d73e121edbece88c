/*
 * Tests the cache list page against a cache laid out under the storage root: one folder per entry,
 * holding an info.json with a video_title and a subfolder with video.mp4. The list is filled in
 * the background, so the tests wait on its row count before reading it. A tap opens the player
 * with the file's path, and a long press only opens a delete prompt.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The wristbilibili cache list (ShiphcActivity). */
public class CacheListTest extends AppTest {
    /**
     * Path under the storage root holding the cache entries; each av folder below it is one entry.
     */
    static final String CACHE = "Android/media/cn.luern0313.wristbilibili/download/";

    @Before
    public void fresh() {
        // Storage outlives each test, so it is emptied first; otherwise one test's entries would
        // appear in the empty-cache check.
        clearStorage();
    }

    @Test
    public void cachedVideosAreListedByTitleAndOpen() throws IOException {
        storageFile(CACHE + "av1/info.json", "{\"video_title\":\"第一集\"}");
        File one = storageFile(CACHE + "av1/c_1/video.mp4", "x");
        storageFile(CACHE + "av2/info.json", "{\"video_title\":\"第二集\"}");
        File two = storageFile(CACHE + "av2/c_2/video.mp4", "x");
        ActivityController<ShiphcActivity> controller = Robolectric.buildActivity(ShiphcActivity.class).setup();
        ShiphcActivity page = controller.get();
        // The scan runs off the main thread, so the test polls until both entries are listed.
        waitFor(() -> page.listView.getCount() == 2);
        assertTrue(texts(page).containsAll(List.of("第一集", "第二集")));
        // The scan only reads: both video files must still exist afterwards.
        assertTrue("the scan must leave the cache", one.exists() && two.exists());

        touch(page, "第二集", false);
        Intent play = nextIntent();
        assertEquals(BofqActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the absolute path of the video file, not the entry folder or the
        // title.
        assertEquals(two.getAbsolutePath(), play.getStringExtra("param"));

        touch(page, "第一集", true);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除视频", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("离线缓存"));
        // The long press only asks: the file still exists while the prompt is open.
        assertTrue(one.exists());

        // A non-time value is set first, so the match below proves that a tick wrote the time
        // within one second.
        page.timeText.setText2("--");
        idle(1000);
        assertTrue(page.timeText.getText().matches("\\d\\d:\\d\\d"));
        click(page, "← 腕上哔哩");
        assertTrue(page.isFinishing());
        clockStopsAtDestroy(controller, page.timeText);
    }

    @Test
    public void emptyCacheShowsHowToCache() {
        ShiphcActivity page = start(ShiphcActivity.class, null);
        waitFor(() -> findText(page, "无视频文件") != null);
        List<String> shown = texts(page);
        assertTrue(shown.contains("如何缓存视频"));
        for (int step = 1; step <= 4; step++) {
            String prefix = step + ".";
            assertTrue(shown.stream().anyMatch(t -> t.startsWith(prefix)));
        }
        // The help layout is the first child of the switch view's root. Every ImageView in it with
        // a drawable counts as a picture, and five are expected.
        ViewGroup help = (ViewGroup) ((ViewGroup) page.switchView.getView()).getChildAt(0);
        int pictures = 0;
        for (int i = 0; i < help.getChildCount(); i++) {
            View child = help.getChildAt(i);
            if (child instanceof ImageView && ((ImageView) child).getDrawable() != null) pictures++;
        }
        assertEquals(5, pictures);
        // With nothing cached, the cache button is GONE.
        assertEquals(View.GONE, page.cacheButton.getView().getVisibility());
    }
}
