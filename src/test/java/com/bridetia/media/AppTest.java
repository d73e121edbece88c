/*
 * Base class for the Robolectric tests: it starts pages the way the app does, reads the intent the
 * app started next and builds that page from it, finds shown texts by walking the visible view
 * tree, taps and touches them, and advances the main looper's clock. The helpers share process
 * state. One is the application's list of started intents, which nextIntent takes from one at a
 * time. The other is the storage folder under StoragePaths, which outlives each test and is
 * emptied by clearStorage. A typical test calls menu or launch, taps a text, then calls next or
 * started to get the page that the tap opened.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps for the app's tests: start pages as the app does, find and tap texts, wait. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Starts a page with the "param" extra, as BaseActivity.openActivityWithParam does. */
    static <T extends Activity> T start(Class<T> page, String param) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        // The extra is put only when param is non-null, so a page started with null sees no
        // "param" extra at all.
        if (param != null) intent.putExtra("param", param);
        // setup drives create, start, post-create, resume and visible, so the page's views exist
        // and its resume work has run before it is returned.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The intent the app started last, or null. */
    static Intent nextIntent() {
        // Each call takes an intent off the shadow application's list, so the same intent is never
        // returned twice; it gives null once none are left, which is what the tests' assertNull
        // checks rely on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the page the app started last, with the app's own intent; fails if it is another page. */
    static <T extends Activity> T next(Class<T> page) {
        return started(page).get();
    }

    /** As next, but gives the page's controller, to pause and resume it. */
    static <T extends Activity> ActivityController<T> started(Class<T> page) {
        Intent intent = nextIntent();
        assertNotNull("no page was started", intent);
        // Class names are compared rather than classes, so a tap that opened a different page
        // fails with both names shown.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // The page is built from the app's own intent, so extras such as "param" reach it exactly
        // as the app set them.
        return Robolectric.buildActivity(page, intent).setup();
    }

    /** The manifest's launcher page, started with the intent the launcher builds. */
    static MainActivity launch() {
        // Using the package manager's launcher intent makes the test also prove that the manifest
        // marks MainActivity as the launcher page.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bridetia.media");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The home menu as the app first reaches it (storage emptied, launcher page, "开始"); once a test. */
    static ZhuckActivity menu() {
        // Storage is emptied first, so files left by earlier tests can't change what the menu or
        // the pages opened from it find.
        clearStorage();
        // Only once per test: after the first acceptance the launcher page no longer shows 开始, so
        // a second call would find no text to click.
        click(launch(), "开始");
        return next(ZhuckActivity.class);
    }

    /** Taps the row that holds this text (the text's parent view), as the menus' rows are tapped. */
    static void tapRow(Activity page, String text) {
        ((View) findText(page, text).getParent()).performClick();
    }

    /** Taps the row with this label and builds the page it starts; gives its controller. */
    static <T extends Activity> ActivityController<T> open(Activity page, String row, Class<T> next) {
        tapRow(page, row);
        return started(next);
    }

    /** Touches the list row showing this text as a finger does: a tap, or a press held past the long-press time. */
    static void touch(Activity page, String text, boolean hold) {
        // The walk climbs from the text view to the list's direct child, because that child's
        // getTop places the touch in the list's coordinates.
        View row = findText(page, text);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        // The touch lands at mid-width, and at mid-height of the row; for example, a row with top
        // 120 and height 60 is touched at y 150.
        float x = list.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Between down and up, the looper's clock runs 1500 ms for a hold, which is past the
        // long-press timeout, so the list's long click fires; 50 ms stays below it, so the up
        // counts as a tap.
        idle(hold ? 1500 : 50);
        // The up event reuses t as its down time, so the two events form one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // The trailing 500 ms lets the posted click or long-click callbacks run.
        idle(500);
    }

    /** Destroys the page, as the system does once it is left; its clock then stays as last set. */
    static void clockStopsAtDestroy(ActivityController<?> page, TextWidget clock) {
        page.pause().stop().destroy();
        // The text is blanked and the clock then runs 3 s. Any tick still scheduled would write a
        // time back, so an empty text proves the ticks stopped with the page.
        clock.setText2("");
        idle(3000);
        assertEquals("the clock stopped with its page", "", clock.getText());
    }

    static void idle(long ms) {
        // Advances the paused main looper by this much simulated time and runs every task due
        // within it; 0 runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the condition holds (background tasks run on real threads). */
    static void waitFor(BooleanSupplier condition) {
        // Polls up to 500 times. Each round idles the looper 10 ms and sleeps 10 ms of real time,
        // so background threads can post their results; that is roughly 5 s of real time at most.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(10);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // The condition is checked once more after the loop, so a condition never reached fails
        // with this message.
        assertEquals("condition not reached", true, condition.getAsBoolean());
    }

    /** Every text the page shows (visible views only), in layout order. */
    static List<String> texts(Activity page) {
        List<String> out = new ArrayList<>();
        // The walk starts at the decor view, so texts outside the content view are included.
        collect(page.getWindow().getDecorView(), out, null);
        return out;
    }

    /** The shown TextView (or Button, Switch) whose text is exactly this; null if none. */
    static TextView findText(Activity page, String text) {
        List<TextView> found = new ArrayList<>();
        // Views are gathered in the same depth-first order as texts, so when two views show the
        // same text, the first in layout order wins.
        collect(page.getWindow().getDecorView(), new ArrayList<>(), found);
        for (TextView view : found) if (view.getText().toString().equals(text)) return view;
        return null;
    }

    static void click(Activity page, String text) {
        TextView view = findText(page, text);
        assertNotNull("no text " + text, view);
        view.performClick();
        // Idling 0 runs the work the click posted, such as starting a page, before the test looks.
        idle(0);
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree, so hidden
        // rows' texts are never found.
        if (view.getVisibility() != View.VISIBLE) return;
        // Button and Switch extend TextView, so their labels are collected as well.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, views);
        }
    }

    /**
     * A file under the storage folder the app resolved once (StoragePaths), with these bytes; parent
     * folders made.
     */
    static File storageFile(String relative, String content) throws IOException {
        // Relative paths are resolved against StoragePaths.externalStoragePath, the same root that
        // the app's pages scan.
        File file = new File(StoragePaths.externalStoragePath, relative);
        // mkdirs makes nested folders such as av1/c_1 in one call.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is written as UTF-8 bytes, so Chinese titles in the JSON are encoded
            // that way.
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    /** Empties the app's storage folder, which outlives each test. */
    static void clearStorage() {
        FileUtil.deleteDirectory(new File(StoragePaths.externalStoragePath));
    }
}
