/*
 * Tests the downloads page and the folder list it opens. Each downloads row starts the folder list
 * with a folder path under the storage root as "param". The folder list scans that folder off the
 * main thread, subfolders included, and keeps video files such as .mp4 and .MOV while dropping
 * others such as .txt. Pausing and resuming the list rebuilds it, so a deleted file disappears.
 * The tests reach these pages from the home menu, as a user does.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The downloads page (YixzActivity) and the folder video list (QitljlbActivity). */
public class DownloadsTest extends AppTest {

    @Test
    public void downloadsPageOpensEachFolder() {
        ActivityController<YixzActivity> controller = open(menu(), "已下载项目", YixzActivity.class);
        YixzActivity page = controller.get();
        // A non-time value is set first, so the match below shows that the clock rewrote the text
        // within one second.
        page.timeText.setText2("--");
        idle(1000);
        assertTrue(page.timeText.getText().matches("\\d\\d:\\d\\d"));

        tapRow(page, "浏览器下载");
        Intent intent = nextIntent();
        assertEquals(QitljlbActivity.class.getName(), intent.getComponent().getClassName());
        // The folder is passed as a plain path string: the storage root plus the folder name, with
        // no trailing slash.
        assertEquals(StoragePaths.externalStoragePath + "/Download", intent.getStringExtra("param"));
        tapRow(page, "QQ保存的视频");
        assertEquals(StoragePaths.externalStoragePath + "/Movies", nextIntent().getStringExtra("param"));

        // The 腕上哔哩缓存 row is built hidden (the first view with id 8); its listener opens the cache list.
        View cacheRow = page.findViewById(8);
        assertEquals(View.GONE, cacheRow.getVisibility());
        assertEquals(0xFF222222, ((GradientDrawable) cacheRow.getBackground()).getColor().getDefaultColor()); // its card
        // performClick runs the listener even though the row is GONE, so the hidden row's target
        // can still be checked.
        cacheRow.performClick();
        assertEquals(ShiphcActivity.class.getName(), nextIntent().getComponent().getClassName());

        click(page, "← 已下载");
        assertTrue(page.isFinishing());
        clockStopsAtDestroy(controller, page.timeText);
    }

    @Test
    public void folderListShowsVideosOpensThemAndRebuildsAfterDelete() throws IOException {
        ZhuckActivity menu = menu();
        File a = storageFile("Download/a.mp4", "x");
        File b = storageFile("Download/sub/b.MOV", "x");
        // A text file beside the videos checks the filter; b.MOV sits in a subfolder and has an
        // upper-case extension.
        storageFile("Download/note.txt", "x");
        YixzActivity downloads = open(menu, "已下载项目", YixzActivity.class).get();
        ActivityController<QitljlbActivity> controller = open(downloads, "浏览器下载", QitljlbActivity.class);
        QitljlbActivity page = controller.get();
        // Exactly two rows are expected: the two videos, without the text file.
        waitFor(() -> page.listView.getCount() == 2);
        assertTrue(texts(page).contains("a.mp4"));
        assertTrue(texts(page).contains("b.MOV"));
        assertFalse(texts(page).contains("note.txt"));
        assertTrue("the scan must leave the user's videos", a.exists() && b.exists());

        touch(page, "b.MOV", false);
        Intent play = nextIntent();
        assertEquals(BofqActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(b.getAbsolutePath(), play.getStringExtra("param"));

        touch(page, "a.mp4", true);
        // A long press on a row opens the delete page for that file's path.
        ShancqrActivity delete = next(ShancqrActivity.class);
        // A long click on the delete page's view with id 2 removes the file straight away, as the
        // next assertion checks.
        delete.findViewById(2).performLongClick();
        assertFalse(a.exists());

        // Pausing and resuming rebuilds the list page. controller.get then returns a new page
        // object, so the old page reference must not be used after this.
        controller.pause().resume();
        idle(100);
        QitljlbActivity rebuilt = controller.get();
        assertNotSame(page, rebuilt);
        // After the rescan, only b.MOV is left.
        waitFor(() -> rebuilt.listView.getCount() == 1);
        assertTrue(texts(rebuilt).contains("b.MOV"));
        assertFalse(texts(rebuilt).contains("a.mp4"));
        click(rebuilt, "← 打开视频");
        assertTrue(rebuilt.isFinishing());
    }

    @Test
    public void folderWithoutVideosSaysSo() {
        YixzActivity downloads = open(menu(), "已下载项目", YixzActivity.class).get();
        ActivityController<QitljlbActivity> controller = open(downloads, "QQ保存的视频", QitljlbActivity.class);
        QitljlbActivity page = controller.get();
        // The folder under this row is empty after menu() cleared storage, so the page falls back
        // to its no-video text.
        waitFor(() -> findText(page, "无视频文件") != null);
        // With no videos, the accent bar is hidden.
        assertEquals(View.GONE, page.accentBar.getView().getVisibility());
        // A folder that can't be listed (missing, or unreadable) lists nothing.
        assertEquals(0, AppHelper.listFilePaths(StoragePaths.externalStoragePath + "/none").length);
        page.timeView.setText2("--");
        idle(1000);
        assertTrue(page.timeView.getText().matches("\\d\\d:\\d\\d"));
        clockStopsAtDestroy(controller, page.timeView);
    }
}
