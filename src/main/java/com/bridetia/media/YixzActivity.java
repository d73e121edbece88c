/*
 * Builds a page with a header (back title and live clock) over a scroll view holding three
 * clickable folder rows, a hint line and a PermissionHelper footer. createPage builds the tree.
 * setupViews sets and starts the clock and focuses the scroll view. setupData attaches a click
 * handler to the back title and to each row, plus the timer callback. Constructing this activity
 * also constructs a ShiphcActivity and a QitljlbActivity during field initialization.
 */
package com.bridetia.media;

import android.os.Bundle;

public class YixzActivity extends BaseActivity {
    public TextWidget timeText; // 时间文本
    private LinearWidget rootLayout; // 根布局
    private LinearWidget titleLayout; // 标题布局
    private TextWidget backTitle; // 返回标题
    private ScrollWidget scrollView; // 滚动视图
    private LinearWidget folderListLayout; // 文件夹列表布局
    private LinearWidget downloadedRow; // 已下载行
    private ImageWidget downloadedIcon; // 已下载图标
    private TextWidget cacheFolderText; // 缓存文件夹文本
    private LinearWidget browserRow; // 浏览器行
    private ImageWidget browserIcon; // 浏览器图标
    private TextWidget browserText; // 浏览器文本
    private LinearWidget qqRow; // QQ行
    private ImageWidget qqIcon; // QQ图标
    private TextWidget qqText; // QQ文本
    private TextWidget moreHintText; // 更多提示文本
    /**
     * The last child of the folder list, inside the scroll view.
     */
    private PermissionHelper footerView; // 页脚视图
    /**
     * Exists from construction, before createPage runs; setupViews starts it and setupData gives
     * it its callback.
     */
    private RepeatingTimer clockTimer = new RepeatingTimer(); // 时钟定时器
    /**
     * Building this field runs the ShiphcActivity constructor, which makes the new object
     * ShiphcActivity.instance until another one is built; that object in turn builds a
     * BofqActivity.
     */
    public BaseActivity cacheActivity = new ShiphcActivity();// 缓存Activity
    public BaseActivity privacyActivity = new QitljlbActivity();// 隐私条款Activity

    public YixzActivity() {
        new BangzckActivity();
    }

    /**
     * Needs createPage first, since timeText and scrollView are created there. The clock gets the
     * current time in HH:mm form, e.g. 09:05, replacing the placeholder, and is made visible
     * before the timer starts.
     */
    @Override
    public final void setupViews() {
        super.setupViews();
        this.timeText.setText2(AppHelper.formatTime("HH:mm"));
        this.timeText.setVisible(true);
        this.clockTimer.start(1000);
        this.scrollView.requestFocus();
    }

    /**
     * Each handler is constructed with this activity. The hidden cache-folder row, the browser row
     * and the QQ row each get their own listener class, and all three rows were made clickable in
     * createPage.
     */
    @Override
    public final void setupData() {
        this.backTitle.clickListener = new YixzFinishListener(this);
        this.clockTimer.callback = new YixzClockListener(this);
        this.downloadedRow.clickListener = new YixzRefreshListener(this);
        this.browserRow.clickListener = new YixzDownloadListener(this);
        this.qqRow.clickListener = new YixzMoviesListener(this);
    }

    /**
     * Each widget is attached to its parent right after creation and configured afterwards. The
     * root is 175 wide with a black background.
     */
    @Override
    public final BaseWidget createPage() {
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);

        this.rootLayout = new LinearWidget(this);
        root.addChild(this.rootLayout);
        this.rootLayout.getView().setId(1);
        this.rootLayout.setWidth(-1);
        this.rootLayout.setOrientation(1);
        this.rootLayout.setHeight(-1);

        this.titleLayout = new LinearWidget(this);
        this.rootLayout.addChild(this.titleLayout);
        this.titleLayout.getView().setId(1);
        this.titleLayout.setWidth(-1);
        this.titleLayout.setOrientation(0);
        this.titleLayout.setHeight(-2);

        this.backTitle = new TextWidget(this);
        this.titleLayout.addChild(this.backTitle);
        this.backTitle.getView().setId(2);
        this.backTitle.setText2("← 已下载");
        this.backTitle.setMarginLeft(7);
        this.backTitle.setFont("Fonts/Bold.ttf");
        this.backTitle.setTextSize2(18);
        this.backTitle.setTextColor2("#006DFF");
        this.backTitle.setWidth(-2);
        this.backTitle.enableClick();
        this.backTitle.setHeight(-2);

        this.timeText = new TextWidget(this);
        this.titleLayout.addChild(this.timeText);
        this.timeText.getView().setId(5);
        this.timeText.setText2("08:16");
        this.timeText.setMarginLeft(7);
        this.timeText.setMarginRight(7);
        this.timeText.setTextSize2(18);
        this.timeText.setTextColor2("#FFFFFF");
        this.timeText.setWidth(-1);
        this.timeText.setContentGravity(21);
        this.timeText.setHeight(-1);

        this.scrollView = new ScrollWidget(this);
        this.rootLayout.addChild(this.scrollView);
        this.scrollView.getView().setId(5);
        this.scrollView.setWidth(-1);
        this.scrollView.setHeight(-1);

        this.folderListLayout = new LinearWidget(this);
        this.scrollView.addChild(this.folderListLayout);
        this.folderListLayout.getView().setId(6);
        this.folderListLayout.setWidth(-1);
        this.folderListLayout.setOrientation(1);
        this.folderListLayout.setHeight(-1);

        // Starts hidden, unlike the browser and QQ rows, yet setupData still attaches its click
        // listener.
        this.downloadedRow = new LinearWidget(this);
        this.folderListLayout.addChild(this.downloadedRow);
        this.downloadedRow.getView().setId(8);
        this.downloadedRow.setVisible(false);
        this.downloadedRow.setFillColor("#222222");
        this.downloadedRow.setWidth(-1);
        this.downloadedRow.enableClick();
        this.downloadedRow.setOrientation(0);
        this.downloadedRow.setCornerRadius(30);
        this.downloadedRow.setContentGravity(17);
        this.downloadedRow.setHeight(-2);

        this.downloadedIcon = new ImageWidget(this);
        this.downloadedRow.addChild(this.downloadedIcon);
        this.downloadedIcon.getView().setId(13);
        this.downloadedIcon.setImageSource("Icon/folder_48x48.png");
        this.downloadedIcon.setMarginLeft(11);
        this.downloadedIcon.setWidth(25);
        this.downloadedIcon.setHeight(25);

        // Every row label uses the same setup: size 16, white, at most two lines with an end
        // ellipsis, and vertically centered beside a 25 by 25 folder icon.
        this.cacheFolderText = new TextWidget(this);
        this.downloadedRow.addChild(this.cacheFolderText);
        this.cacheFolderText.getView().setId(11);
        this.cacheFolderText.setMarginTop(5);
        this.cacheFolderText.setMarginBottom(5);
        this.cacheFolderText.setText2("腕上哔哩缓存");
        this.cacheFolderText.setMarginRight(5);
        this.cacheFolderText.setTextSize2(16);
        this.cacheFolderText.setTextColor2("#FFFFFF");
        this.cacheFolderText.setWidth(-1);
        this.cacheFolderText.setMaxLines2(2);
        this.cacheFolderText.setMinLinesTwo();
        this.cacheFolderText.setEllipsizeEnd();
        this.cacheFolderText.disableFontPadding();
        this.cacheFolderText.setContentGravity(16);
        this.cacheFolderText.setHeight(-2);

        // The browser row has no top margin, so it sits directly under the hidden row; the QQ row
        // adds a margin of 5.
        this.browserRow = new LinearWidget(this);
        this.folderListLayout.addChild(this.browserRow);
        this.browserRow.getView().setId(8);
        this.browserRow.setFillColor("#222222");
        this.browserRow.setWidth(-1);
        this.browserRow.enableClick();
        this.browserRow.setOrientation(0);
        this.browserRow.setCornerRadius(30);
        this.browserRow.setContentGravity(17);
        this.browserRow.setHeight(-2);

        this.browserIcon = new ImageWidget(this);
        this.browserRow.addChild(this.browserIcon);
        this.browserIcon.getView().setId(13);
        this.browserIcon.setImageSource("Icon/folder_48x48.png");
        this.browserIcon.setMarginLeft(11);
        this.browserIcon.setWidth(25);
        this.browserIcon.setHeight(25);

        this.browserText = new TextWidget(this);
        this.browserRow.addChild(this.browserText);
        this.browserText.getView().setId(11);
        this.browserText.setMarginTop(5);
        this.browserText.setMarginBottom(5);
        this.browserText.setText2("浏览器下载");
        this.browserText.setMarginRight(5);
        this.browserText.setTextSize2(16);
        this.browserText.setTextColor2("#FFFFFF");
        this.browserText.setWidth(-1);
        this.browserText.setMaxLines2(2);
        this.browserText.setMinLinesTwo();
        this.browserText.setEllipsizeEnd();
        this.browserText.disableFontPadding();
        this.browserText.setContentGravity(16);
        this.browserText.setHeight(-2);

        this.qqRow = new LinearWidget(this);
        this.folderListLayout.addChild(this.qqRow);
        this.qqRow.getView().setId(8);
        this.qqRow.setMarginTop(5);
        this.qqRow.setFillColor("#222222");
        this.qqRow.setWidth(-1);
        this.qqRow.enableClick();
        this.qqRow.setOrientation(0);
        this.qqRow.setCornerRadius(30);
        this.qqRow.setContentGravity(17);
        this.qqRow.setHeight(-2);

        this.qqIcon = new ImageWidget(this);
        this.qqRow.addChild(this.qqIcon);
        this.qqIcon.getView().setId(13);
        this.qqIcon.setImageSource("Icon/folder_48x48.png");
        this.qqIcon.setMarginLeft(11);
        this.qqIcon.setWidth(25);
        this.qqIcon.setHeight(25);

        this.qqText = new TextWidget(this);
        this.qqRow.addChild(this.qqText);
        this.qqText.getView().setId(11);
        this.qqText.setMarginTop(5);
        this.qqText.setMarginBottom(5);
        this.qqText.setText2("QQ保存的视频");
        this.qqText.setMarginRight(5);
        this.qqText.setTextSize2(16);
        this.qqText.setTextColor2("#FFFFFF");
        this.qqText.setWidth(-1);
        this.qqText.setMaxLines2(2);
        this.qqText.setMinLinesTwo();
        this.qqText.setEllipsizeEnd();
        this.qqText.disableFontPadding();
        this.qqText.setContentGravity(16);
        this.qqText.setHeight(-2);

        // The hint sits below the rows, and its bottom margin of 32 leaves space before the
        // footer.
        this.moreHintText = new TextWidget(this);
        this.folderListLayout.addChild(this.moreHintText);
        this.moreHintText.getView().setId(11);
        this.moreHintText.setMarginTop(5);
        this.moreHintText.setMarginBottom(32);
        this.moreHintText.setText2("更多视频，请使用浏览功能");
        this.moreHintText.setTextSize2(13);
        this.moreHintText.setTextColor2("#999999");
        this.moreHintText.setWidth(-2);
        this.moreHintText.setLayoutGravity(1);
        this.moreHintText.setHeight(-2);

        this.footerView = new PermissionHelper(this);
        this.folderListLayout.addChild(this.footerView);
        this.footerView.getView().setId(14);
        this.footerView.setWidth(-2);
        this.footerView.setHeight(-2);

        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clock's timer stops with its page.
        this.clockTimer.start(0);
    }
}
