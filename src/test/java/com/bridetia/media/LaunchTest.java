/*
 * Tests the launch page. On first start it shows the consent text with exit and start buttons;
 * start stores the acceptance and replaces the launch page with the home menu. On later starts the
 * consent is hidden, and a one-step timer opens the home menu by itself. The terms line opens the
 * terms page, and exit finishes every page the app tracks and kills the process.
 */
package com.bridetia.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** The launch page and its consent area, the terms page. */
public class LaunchTest extends AppTest {

    @Test
    public void firstStartAcceptOpensHomeMenuAndLaterStartGoesOnByItself() {
        // First start: consent shown; "开始" stores the acceptance and opens the home menu in its place.
        MainActivity main = launch();
        List<String> shown = texts(main);
        assertTrue(shown.containsAll(List.of("抬腕视频", "开始使用则表示您已阅读《服务条款》并同意", "退出", "开始")));
        click(main, "开始");
        assertTrue(main.isFinishing());
        assertTrue(texts(next(ZhuckActivity.class)).contains("资料库"));

        // The acceptance stored above is what makes this second launch skip the consent.
        MainActivity again = launch();
        shown = texts(again);
        assertFalse(shown.contains("抬腕视频"));
        assertFalse(shown.contains("开始"));
        idle(500);
        assertNull("the timer's interval is at least 550 ms", nextIntent());
        // 500 + 701 = 1201 ms after setup the timer has fired, so the launch page has finished and
        // started the menu.
        idle(701);
        assertTrue(again.isFinishing());
        next(ZhuckActivity.class);
        idle(5000);
        assertNull("the timer stops after its one step", nextIntent());
    }

    @Test
    public void termsLineOpensTermsPageWithClockAndBack() {
        MainActivity main = launch();
        click(main, "开始使用则表示您已阅读《服务条款》并同意");
        assertFalse(main.isFinishing());
        ActivityController<YinszcActivity> termsPage = started(YinszcActivity.class);
        YinszcActivity terms = termsPage.get();
        assertTrue(texts(terms).contains("星屏隐私"));
        terms.timeText.setText2("");
        idle(1000);
        assertTrue(terms.timeText.getText().matches("\\d\\d:\\d\\d"));
        click(terms, "← 服务条款");
        assertTrue(terms.isFinishing());
        clockStopsAtDestroy(termsPage, terms.timeText);
    }

    @Test
    public void exitFinishesEveryTrackedPage() {
        MainActivity main = launch();
        click(main, "开始使用则表示您已阅读《服务条款》并同意");
        YinszcActivity terms = next(YinszcActivity.class);
        // Exit is tapped on the launch page while the terms page is open on top; both pages
        // finish, so exit reaches pages other than its own.
        click(main, "退出");
        assertTrue(main.isFinishing());
        assertTrue(terms.isFinishing());
        // Robolectric records the kill instead of ending the test run.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
