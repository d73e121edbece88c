/*
 * Tests the crash path end to end. The default uncaught-exception handler installed at start-up is
 * called directly; it must end the process with status 1 and start the report page, whose "error"
 * extra carries the report text. On the report page, menu item 1 copies the report, and item 0
 * exits again and starts the launcher page. Each process exit is trapped by a temporary security
 * manager, so the test run keeps going.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import com.DorbeMex.activity.UncaughtExceptionActivity;

import java.security.Permission;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * An uncaught exception through the handler MyApplication installs, and the report screen.
 * CrashHandler is a per-process singleton that keeps the first application's context; NATIVE gives
 * this class a Robolectric sandbox (a fresh "process") of its own, so this test's MyApplication makes it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrashTest extends AppTest {

    /** The process exit belongs to the host: trap it and return its status. */
    @SuppressWarnings("removal")
    private static int exitStatus(Runnable step) {
        // This local exception carries the exit status out of checkExit, unwinding step.run() back
        // to the catch below.
        final class Exit extends SecurityException {
            final int status;
            Exit(int status) { this.status = status; }
        }
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is allowed, so only exit is intercepted; the previous
            // manager comes back in finally whether or not an exit happened.
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            @Override public void checkExit(int status) { throw new Exit(status); }
        });
        try {
            step.run();
        } catch (Exit exit) {
            return exit.status;
        } finally {
            System.setSecurityManager(before);
        }
        // Reached only when step returned without trying to exit; the return after it is never
        // reached.
        fail("the process did not exit");
        return 0;
    }

    @Test
    public void crashOpensReportThatCopiesAndRestarts() {
        // The handler is read from the thread defaults, so the test checks the one MyApplication
        // installed instead of building its own.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The crash has a cause, so the report must hold both the outer exception and the root
        // cause.
        Throwable crash = new RuntimeException("boom", new IllegalStateException("root cause"));
        assertEquals(1, exitStatus(() -> handler.uncaughtException(Thread.currentThread(), crash)));

        UncaughtExceptionActivity screen = next(UncaughtExceptionActivity.class);
        String report = screen.getIntent().getStringExtra("error");
        for (String part : List.of("<==========应用信息==========>", "应用名称 = 抬腕视频",
                "应用包名 = com.bridetia.media", "版本名 = 1.0", "版本号 = 1", "最小SDK版本 = 23", "目标SDK版本 = 34",
                "崩溃时间 = ", "<==========设备信息==========>", "安卓SDK版本 = 35", "<==========崩溃信息==========>",
                "java.lang.RuntimeException: boom", "java.lang.IllegalStateException: root cause")) {
            // Each piece must appear somewhere in the report. The crash time is checked only by
            // its label, since its value changes from run to run.
            assertTrue(part, report.contains(part));
        }
        assertEquals("应用崩溃", screen.getTitle().toString());
        assertTrue(screen.getActionBar().isShowing());
        assertTrue(texts(screen).contains(report));

        // Menu item 1 copies the report: the clipboard then holds exactly that text, and a toast
        // confirms it.
        shadowOf(screen).clickMenuItem(1);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(report, clipboard.getText().toString());
        assertEquals("已复制！", ShadowToast.getTextOfLatestToast());

        // Menu item 0 also exits with status 1, and the page started after it must be the launcher
        // page, as next asserts.
        assertEquals(1, exitStatus(() -> shadowOf(screen).clickMenuItem(0)));
        next(MainActivity.class);
    }
}
