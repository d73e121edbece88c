/*
 * Takes the page class from the launch intent's component by reflection, so whatever the manifest
 * marks as launcher is what gets built. After a short idle, it draws the window's decor view into
 * an ARGB bitmap of that view's laid-out size.
 */
package com.bridetia.media;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host (README: "Start the app"): the manifest's launcher page, with the real
 * MyApplication, then saves target/first-screen.png and prints the texts it shows. Not a test:
 * surefire runs it only when named with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bridetia.media");
        // getLaunchIntentForPackage gives null when the manifest declares no launcher entry, and
        // this message reports that case.
        assertNotNull("no launcher activity in the manifest", launch);
        Class<? extends Activity> page = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(page, launch).setup().get();
        // Lets posted work run before the window is drawn.
        idle(100);
        View root = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw produce real pixels. The bitmap takes the laid-out
        // window size, which must be non-zero for createBitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Started: " + page.getName() + ", screen saved to target/first-screen.png");
        for (String text : texts(activity)) System.out.println("  shows: " + text);
    }
}
