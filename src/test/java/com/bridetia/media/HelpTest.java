/*
 * Tests the help page. Opened from the network page's help link, it shows the help asset named in
 * "param", read as UTF-8 text. Opened with no document, or with an asset path that doesn't exist,
 * it keeps the notice in UNSET.
 */
package com.bridetia.media;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The help page shows the document it is opened with. */
public class HelpTest extends AppTest {
    /**
     * The notice ends with two line breaks, and every comparison against it is exact.
     */
    private static final String UNSET = "帮助文档配置错误，请检查\n\n";

    private static String shown(BangzckActivity page) {
        return page.helpView.getTextView().getText().toString();
    }

    @Test
    public void showsTheDocumentItIsOpenedWith() {
        DaklmtActivity network = open(menu(), "打开URL", DaklmtActivity.class).get();
        click(network, "需要帮助吗？");
        ActivityController<BangzckActivity> controller = started(BangzckActivity.class);
        BangzckActivity page = controller.get();
        // The expected text is read with the same helper and encoding, so any change to the asset
        // is followed automatically.
        assertEquals(AppHelper.readAssetText(RuntimeEnvironment.getApplication(), "Help/Internet.hmd", "utf-8"), shown(page));
        click(page, "← 帮助中心");
        assertEquals(true, page.isFinishing());
        clockStopsAtDestroy(controller, page.timeView);
    }

    @Test
    public void withoutADocumentKeepsTheNotice() {
        assertEquals(UNSET, shown(start(BangzckActivity.class, null)));
        assertEquals(UNSET, shown(start(BangzckActivity.class, "Help/None.hmd")));
    }
}
