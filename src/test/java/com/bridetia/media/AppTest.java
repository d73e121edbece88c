package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

/** Shared steps for the app's tests: start pages as the app does, find and tap texts, wait. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Starts a page with the "param" extra, as BaseActivity.openActivityWithParam does. */
    static <T extends Activity> T start(Class<T> page, String param) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (param != null) intent.putExtra("param", param);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The intent the app started last, or null. */
    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the page the app started last, with the app's own intent; fails if it is another page. */
    static <T extends Activity> T next(Class<T> page) {
        Intent intent = nextIntent();
        assertNotNull("no page was started", intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the condition holds (background tasks run on real threads). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(10);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertEquals("condition not reached", true, condition.getAsBoolean());
    }

    /** Every text the page shows (visible views only), in layout order. */
    static List<String> texts(Activity page) {
        List<String> out = new ArrayList<>();
        collect(page.getWindow().getDecorView(), out, null);
        return out;
    }

    /** The shown TextView (or Button, Switch) whose text is exactly this; null if none. */
    static TextView findText(Activity page, String text) {
        List<TextView> found = new ArrayList<>();
        collect(page.getWindow().getDecorView(), new ArrayList<>(), found);
        for (TextView view : found) if (view.getText().toString().equals(text)) return view;
        return null;
    }

    static void click(Activity page, String text) {
        TextView view = findText(page, text);
        assertNotNull("no text " + text, view);
        view.performClick();
        idle(0);
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) return;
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
        File file = new File(StoragePaths.externalStoragePath, relative);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    /** Empties the app's storage folder, which outlives each test. */
    static void clearStorage() {
        FileUtil.deleteDirectory(new File(StoragePaths.externalStoragePath));
    }
}
