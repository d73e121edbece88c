/*
 * Robolectric tests of the about page, opened from the menu. One test covers its text, clock,
 * links and back label; two run the update check against a local HTTPS update server that is
 * compiled and loaded at test time. That server is reached by pointing the JVM's HTTPS proxy at it
 * and trusting its key store, so every test restores the saved system properties and stops the
 * server afterwards.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The about page and its update check against stubs/update-server. */
public class AboutTest extends AppTest {
    private static final Path DATA = Path.of("stubs/update-server/226219.json");
    /**
     * Static so the server is compiled once per JVM and reused by later tests.
     */
    private static Class<?> server;
    private static Path keyStore;
    /**
     * True only after serve has started the server, so restore stops it only then.
     */
    private boolean serving;
    /**
     * Copied when JUnit builds the instance for a test, before any proxy or trust-store property
     * is set; restore puts it back.
     */
    private final Properties saved = (Properties) System.getProperties().clone();

    @After
    public void restore() throws Exception {
        if (serving) server.getMethod("stop").invoke(null);
        System.setProperties(saved);
    }

    @Test
    public void aboutPage() {
        ActivityController<GuanyckActivity> controller = open(menu(), "关于", GuanyckActivity.class);
        GuanyckActivity page = controller.get();
        assertTrue(texts(page).contains("抬腕视频\nV23.01.09\nlumora.example\n\nbilibili @Lumora"));
        // Set first so the later lookup passes only if the timer rewrote the label within the idle
        // second.
        page.timeView.setText2("--:--");
        idle(1000);
        assertNotNull("clock runs", findText(page, AppHelper.formatTime("HH:mm")));

        click(page, "赞赏开发者");
        assertEquals("Help/Reward.hmd", next(BangzckActivity.class).getIntent().getStringExtra("param"));

        // Set first so the test sees the reset remove the key, not just find it absent.
        AppHelper.putBoolean("腕上哔哩", true);
        click(page, "重置应用教程");
        assertFalse(AppHelper.prefs.contains("腕上哔哩"));
        assertEquals("下次启动时生效", ShadowToast.getTextOfLatestToast());

        click(page, "抬腕视频服务条款/隐私政策");
        next(YinszcActivity.class);
        click(page, "← 关于");
        assertTrue(page.isFinishing());
        clockStopsAtDestroy(controller, page.timeView);
    }

    @Test
    public void updateCheckAgainstLocalServer() throws Exception {
        Path data = serve(new String(Files.readAllBytes(DATA), "UTF-8"));
        GuanyckActivity page = open(menu(), "关于", GuanyckActivity.class).get();
        check(page);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有软件更新可用", shadowOf(alert).getTitle().toString());
        assertEquals("V23.02.01\n修复了若干问题。\n\n现已可到downloads.example下载新版本安装包",
                shadowOf(alert).getMessage().toString());

        // Overwriting the served file between checks changes the answer; this one leads to the
        // up-to-date toast.
        Files.write(data, "{\"Code\": \"1\", \"Note\": \"same\"}".getBytes("UTF-8"));
        check(page);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckFailures() throws Exception {
        serve("<html>not found</html>");
        GuanyckActivity page = open(menu(), "关于", GuanyckActivity.class).get();
        check(page);
        assertEquals("检查更新失败，请到Larkvo入驻平台查询最新信息防止失联。", ShadowToast.getTextOfLatestToast());

        // The socket is closed on leaving the block, so that port most likely has no listener and
        // the proxy connection fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", "" + closed.getLocalPort());
        }
        check(page);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("连接服务器异常："));
    }

    /** Taps 检查更新: the dialog "正在检查" shows, and closes once the answer is in. */
    private static void check(GuanyckActivity page) {
        ShadowToast.reset();
        findText(page, "检查更新").performClick();
        // The dialog must already show right after the click, before any answer arrives.
        assertTrue(page.progressDialog.isShowing());
        assertEquals("正在检查", shadowOf(page.progressDialog).getMessage().toString());
        waitFor(() -> !page.progressDialog.isShowing());
    }

    /** Starts stubs/update-server in-process, serving this body, and points the app at it. */
    private Path serve(String body) throws Exception {
        if (server == null) {
            Path classes = Files.createTempDirectory("update-server");
            keyStore = classes.resolve("update.p12");
            assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
                    "-d", classes.toString(), "stubs/update-server/UpdateServer.java"));
            // A separate class loader over the temp folder, parented to the system loader, so the
            // server class loads outside Robolectric's sandbox loader.
            server = new URLClassLoader(new URL[] {classes.toUri().toURL()},
                    ClassLoader.getSystemClassLoader()).loadClass("UpdateServer");
        }
        Path data = Files.createTempFile("226219", ".json");
        Files.write(data, body.getBytes("UTF-8"));
        // Port 0 lets the server pick a free port, which start returns; the same key store file
        // also serves as the client trust store below.
        Object port = server.getMethod("start", String.class, int.class, String.class)
                .invoke(null, data.toString(), 0, keyStore.toString());
        serving = true;
        // Every HTTPS connection from the app now goes through the local server as its proxy.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port.toString());
        System.setProperty("javax.net.ssl.trustStore", keyStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        return data;
    }
}
