/*
 * Fills the test's external storage with video and other files, then opens the whole-storage list
 * QuanpsmActivity from the menu entry "此手表". It checks which names the list shows. A tap must
 * start the player, and a long touch the delete page ShancqrActivity, both with the file path.
 * Deleting must also drop the stored position and make the list rebuild. Storage with no video
 * must end in the hint page WuwjtsActivity.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The whole-storage list ("此手表"), its empty page and the delete page. */
public class StorageListTest extends AppTest {

    /** The names the list shows once the scan has ended, sorted. */
    static List<String> rows(ListView list) {
        // The list stays hidden while the scan runs. Once it is visible, 100 ms more lets the rows
        // be laid out before they are read from their view with id 4.
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        idle(100);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(4)).getText().toString());
        }
        // Sorted so the checks do not depend on the order in which the scan found the files.
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void listsVideosByNameAndOpensPlayerOrDeletePage() throws Exception {
        ZhuckActivity menu = menu();
        File a = storageFile("Movies/a.mp4", "");
        storageFile("DCIM/Camera/B.MOV", "");
        storageFile("Movies/c.Mp4", "");
        storageFile("notes.txt", "");
        storageFile("Android/media/cn.luern0313.wristbilibili/download/1/d.mp4", "");
        ActivityController<QuanpsmActivity> controller = open(menu, "此手表", QuanpsmActivity.class);
        QuanpsmActivity page = controller.get();
        ListView list = page.controller.getListView();
        // Of the five files, only B.MOV and a.mp4 are listed; c.Mp4, notes.txt and the .mp4 under
        // Android/media are left out.
        assertEquals(List.of("B.MOV", "a.mp4"), rows(list));

        // Clearing the clock and waiting a second checks that it refreshes itself to an HH:MM
        // time.
        page.clockView.setText2("");
        idle(1000);
        assertTrue(page.clockView.getText().matches("\\d\\d:\\d\\d"));

        String path = a.getAbsolutePath();
        touch(page, "a.mp4", false);
        Intent tap = nextIntent();
        assertEquals(BofqActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(path, tap.getStringExtra("param"));
        touch(page, "a.mp4", true);
        Intent hold = nextIntent();
        assertEquals(ShancqrActivity.class.getName(), hold.getComponent().getClassName());
        assertEquals(path, hold.getStringExtra("param"));

        click(page, "← 浏览");
        assertTrue(page.isFinishing());
        clockStopsAtDestroy(controller, page.clockView);
    }

    @Test
    public void deletePageDeletesOnLongPressAndListRebuildsWithoutIt() throws Exception {
        ZhuckActivity menu = menu();
        File a = storageFile("Movies/a.mp4", "");
        storageFile("Movies/b.mp4", "");
        ActivityController<QuanpsmActivity> controller = open(menu, "此手表", QuanpsmActivity.class);
        // A stored position for a.mp4, which the delete must remove along with the file.
        AppHelper.prefsEditor.putLong(a.getAbsolutePath(), 3000).commit();
        ListView list = controller.get().controller.getListView();
        assertEquals(List.of("a.mp4", "b.mp4"), rows(list));
        touch(controller.get(), "a.mp4", true);
        Intent hold = nextIntent();
        // Pausing the list here lets the later resume show whether it rebuilds after the delete.
        controller.pause();

        ShancqrActivity delete = Robolectric.buildActivity(ShancqrActivity.class, hold).setup().get();
        View icon = delete.findViewById(2);
        // A plain click only shows a hint; the file survives until the long click.
        icon.performClick();
        assertEquals("按住删除", ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists());
        icon.performLongClick();
        assertFalse(a.exists());
        assertFalse(AppHelper.prefs.contains(a.getAbsolutePath()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHelper.getBoolean("重启窗口", false));
        assertTrue(delete.isFinishing());

        controller.resume();
        idle(0);
        QuanpsmActivity rebuilt = controller.get();
        assertEquals(List.of("b.mp4"), rows(rebuilt.controller.getListView()));
        // The rebuild on resume also clears the 重启窗口 flag that the delete set.
        assertFalse(AppHelper.getBoolean("重启窗口", false));

        // The same path again: the file is gone, so the delete fails; a tap off the icon only closes.
        delete = Robolectric.buildActivity(ShancqrActivity.class, hold).setup().get();
        delete.findViewById(2).performLongClick();
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        delete = Robolectric.buildActivity(ShancqrActivity.class, hold).setup().get();
        delete.findViewById(1).performClick();
        assertTrue(delete.isFinishing());
    }

    @Test
    public void emptyStorageClosesListAndOpensHintPage() throws Exception {
        ZhuckActivity menu = menu();
        storageFile("notes.txt", "");
        QuanpsmActivity page = open(menu, "此手表", QuanpsmActivity.class).get();
        // With no video found, the list page finishes itself and starts the hint page.
        waitFor(page::isFinishing);
        Intent hint = nextIntent();
        assertEquals(WuwjtsActivity.class.getName(), hint.getComponent().getClassName());
        // Icon, hint text and the layout around them each close the page.
        for (int id : new int[] {5, 3, 1}) {
            // Each click finishes its page, so every id gets a freshly built hint page from the
            // same intent.
            WuwjtsActivity empty = Robolectric.buildActivity(WuwjtsActivity.class, hint).setup().get();
            assertTrue(texts(empty).contains("请将视频添加到“/MediaBox/video”文件夹中"));
            empty.findViewById(id).performClick();
            assertTrue(empty.isFinishing());
        }
    }
}
