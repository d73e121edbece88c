/*
 * Tests the library page, which lists the video files found anywhere under MediaBox/video in the
 * storage root. If the folder is missing, the scan creates it, finds nothing, and the page
 * finishes after starting the hint page. If the folder has files, the page lists only the videos
 * by name. A tap opens the player, a hold opens the delete page, and resuming after a delete shows
 * the shorter list.
 */
package com.bridetia.media;

import static com.bridetia.media.StorageListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The library ("资料库"): the videos in /MediaBox/video. */
public class LibraryTest extends AppTest {

    @Test
    public void listsMediaBoxVideosAndRebuildsAfterDelete() throws Exception {
        ZhuckActivity menu = menu();
        File folder = new File(StoragePaths.externalStoragePath, "MediaBox/video");
        // A video outside MediaBox/video must never be listed.
        storageFile("Movies/elsewhere.mp4", "");
        ZilkActivity page = open(menu, "资料库", ZilkActivity.class).get();
        // No folder yet: the scan makes it, finds nothing, and the hint page opens.
        waitFor(page::isFinishing);
        assertTrue(folder.isDirectory());
        assertEquals(WuwjtsActivity.class.getName(), nextIntent().getComponent().getClassName());

        File x = storageFile("MediaBox/video/sub/x.mp4", "");
        storageFile("MediaBox/video/y.FLV", "");
        storageFile("MediaBox/video/notes.txt", "");
        ActivityController<ZilkActivity> controller = open(menu, "资料库", ZilkActivity.class);
        page = controller.get();
        ListView list = page.listView.getListView();
        // The rows are read straight after setup: x.mp4 comes from a subfolder, and notes.txt is
        // left out.
        assertEquals(List.of("x.mp4", "y.FLV"), rows(list));
        page.clockText.setText2("");
        idle(1000);
        assertTrue(page.clockText.getText().matches("\\d\\d:\\d\\d"));

        touch(page, "x.mp4", false);
        Intent tap = nextIntent();
        assertEquals(BofqActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(x.getAbsolutePath(), tap.getStringExtra("param"));
        touch(page, "x.mp4", true);
        Intent hold = nextIntent();
        assertEquals(ShancqrActivity.class.getName(), hold.getComponent().getClassName());
        assertEquals(x.getAbsolutePath(), hold.getStringExtra("param"));

        // The library stays paused while the delete page, built from the hold's own intent,
        // removes x.mp4; resuming then rebuilds the list.
        controller.pause();
        Robolectric.buildActivity(ShancqrActivity.class, hold).setup().get().findViewById(2).performLongClick();
        controller.resume();
        // Idling 0 lets any work posted by the resume run before the rows are read.
        idle(0);
        page = controller.get();
        assertEquals(List.of("y.FLV"), rows(page.listView.getListView()));

        click(page, "← 资料库");
        assertTrue(page.isFinishing());
        clockStopsAtDestroy(controller, page.clockText);
    }
}
