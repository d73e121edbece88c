/*
 * Runs BofqActivity over Robolectric's media player shadow, with one fake video registered at a
 * storage path. It checks what the page does on prepare, end, failure and long touch, and how it
 * reads and writes the position kept under the video's path in AppHelper.prefs. Before each test,
 * setUp registers the video and puts the recorded speed back. Every wait is an idle call measured
 * against the fake video's length and preparation delay.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.EditText;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The player page: playing to the end, the position memory, loop and exit, the speed hold, a failed open. */
@Config(shadows = PlayerTest.SpeedShadow.class)
public class PlayerTest extends AppTest {

    /** ShadowMediaPlayer keeps no speed; this one records the last speed set. */
    @Implements(MediaPlayer.class)
    public static class SpeedShadow extends ShadowMediaPlayer {
        /**
         * Static, so it outlives one test; setUp resets it to 1 before each test.
         */
        static float speed;

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            speed = params.getSpeed();
        }
    }

    private final String path = new File(Environment.getExternalStorageDirectory(), "BrideTia/a.mp4").getPath();

    @Before
    public void setUp() {
        start(MainActivity.class, null); // the launch page sets up the stored settings
        // MediaInfo(5000, 300) makes the video last 5000 ms and take 300 ms to prepare, and the
        // waits below are counted from these two numbers. Any other path has no media info, so
        // opening it fails.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 300));
        SpeedShadow.speed = 1f;
    }

    /**
     * Starts the player straight from an intent with the path in "param", the same extra the list
     * and network pages send. It runs the page through create, start and resume.
     */
    private static ActivityController<BofqActivity> open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BofqActivity.class).putExtra("param", path);
        return Robolectric.buildActivity(BofqActivity.class, intent).setup();
    }

    /**
     * Checks the latest dialog's title, presses its positive button and expects that press to
     * finish the page. idle(0) lets the click's posted work run first.
     */
    private static void assertDialog(String title, BofqActivity page) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void playsAddressToEndThenFinishedDialogCloses() {
        BaseActivity urlPage = start(DaklmtActivity.class, null);
        ((EditText) urlPage.findViewById(10)).setText(path);
        click(urlPage, "解析并播放");
        BofqActivity page = next(BofqActivity.class);
        assertNotNull(findText(page, "a.mp4"));
        assertNotNull(findText(page, "请稍候"));
        // 400 ms passes the 300 ms preparation, so the waiting text must be gone. 5000 ms more
        // plays the whole video and brings the end dialog.
        idle(400);
        assertNull(findText(page, "请稍候"));
        idle(5000);
        assertEquals("即将离开播放器", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertDialog("播放完毕", page);
    }

    @Test
    public void resumesStoredPositionAndStoresItOnLeaving() {
        AppHelper.prefsEditor.putLong(path, 2000).commit();
        ActivityController<BofqActivity> page = open(path);
        // 300 ms to prepare plus 1000 ms played from the stored 2000, so leaving must store at
        // least 3000.
        idle(1300);
        assertEquals("已从上次离开位置继续", ShadowToast.getTextOfLatestToast());
        page.pause().stop().destroy();
        assertTrue(AppHelper.prefs.getLong(path, 0) >= 3000);

        page = open(path); // played to its end: nothing stays stored
        idle(6000);
        page.pause().stop().destroy();
        assertFalse(AppHelper.prefs.contains(path));

        AppHelper.prefsEditor.putLong(path, 2000).commit();
        AppHelper.putBoolean("播放记忆", false);
        page = open(path);
        // With memory off, 400 ms gives only about 100 ms of play. A position under 2000 therefore
        // shows the stored 2000 was not used, and the stored entry must be gone as well.
        idle(400);
        assertFalse(AppHelper.prefs.contains(path));
        assertTrue(page.get().playerView.player.getCurrentPosition() < 2000);
    }

    @Test
    public void endLoopsOrExits() {
        AppHelper.putBoolean("单个循环", true);
        AppHelper.putBoolean("播完退出", true);
        AppHelper.prefsEditor.putLong(path, 2000).commit();
        BofqActivity page = open(path).get();
        idle(4000); // resumes at 2000, ends at 3300, opened again and playing from the start at 3600
        assertFalse(page.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(3, page.playerView.player.getPlayerState());
        assertTrue(page.playerView.player.getCurrentPosition() < 1000);

        AppHelper.putBoolean("单个循环", false);
        // With looping off, the second run, started at 3600, ends at 8600, inside the 9400 now
        // reached. 播完退出 then closes the page without the end dialog.
        idle(5400);
        assertTrue(page.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void longTouchPlaysAtDoubleSpeedUntilReleased() {
        BofqActivity page = open(path).get();
        idle(400);
        long down = SystemClock.uptimeMillis();
        page.playerView.player.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // 1000 ms is longer than the platform's long-press timeout, so the held touch counts as a
        // long touch. That brings double speed, its hint and a 25 ms vibration.
        idle(1000);
        assertEquals(2f, SpeedShadow.speed, 0f);
        assertNotNull(findText(page, "正在倍速播放"));
        Vibrator vibrator = (Vibrator) page.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(25, shadowOf(vibrator).getMilliseconds());
        page.playerView.player.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(1f, SpeedShadow.speed, 0f);
        assertNull(findText(page, "正在倍速播放"));
    }

    @Test
    public void failedOpenShowsErrorWhoseOkCloses() {
        // No media info was added for the ".missing" path, so the open fails, and idle(0) lets the
        // failure reach the error dialog.
        BofqActivity page = open(path + ".missing").get();
        idle(0);
        assertDialog("播放失败", page);
    }
}
