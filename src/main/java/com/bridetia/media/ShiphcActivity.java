/*
 * Builds a page with a header (back title and clock), a progress widget, a hidden scroll of
 * numbered help steps with screenshots, and a hidden video list. It also collects video files and
 * info.json titles from a directory tree. createPage builds the widget tree and keeps each widget
 * in a field. setupViews then makes the lists and adapter, binds the adapter to the list and
 * starts the clock timer, and setupData hands this activity to the handler objects of the list,
 * pager, timer and back title. That order is required, since setupViews reads widgets made by
 * createPage and setupData reads the adapter made by setupViews.
 */
package com.bridetia.media;

import android.os.Bundle;

public class ShiphcActivity extends BaseActivity {
    /**
     * Set by the constructor to the most recently built ShiphcActivity, which need not be the one
     * running setupData. Constructing another one, as YixzActivity does in a field initializer,
     * replaces it.
     */
    private static ShiphcActivity instance; // 静态实例
    /**
     * Created in createPage as a child of rootLayout; setupViews starts it and setupData gives it
     * its callback.
     */
    private RepeatingTimer refreshTimer; // 刷新定时器
    private LinearWidget rootLayout; // 根布局
    private LinearWidget contentLayout; // 内容布局
    private TextWidget backTitle; // 返回标题
    public TextWidget timeText; // 时间文本
    private LinearWidget helpLayout; // 帮助布局
    private TextWidget noVideoText; // 无视频文本
    private TextWidget cacheHintText; // 缓存提示文本
    private TextWidget stepOneText; // 第一步文本
    private ImageWidget helpImage1; // 帮助图片1
    private TextWidget stepTwoText; // 第二步文本
    private ImageWidget helpImage2; // 帮助图片2
    private ImageWidget helpImage3; // 帮助图片3
    private TextWidget step3Text; // 第三步文本
    private ImageWidget helpImage4; // 帮助图片4
    private TextWidget step4Text; // 第四步文本
    private ImageWidget helpImage5; // 帮助图片5
    /**
     * The public members below are reachable by the handler objects built in setupData, each of
     * which receives this activity.
     */
    public ListWidget listView; // 列表视图
    public BackgroundTaskWidget pager; // 分页器
    public ProgressWidget cacheButton; // 缓存按钮
    public ScrollWidget switchView; // 滚动开关视图
    public ItemAdapter videoAdapter; // 视频适配器
    /**
     * titleList and videoList are replaced by empty lists in each setupViews call and are filled
     * only by scanPath.
     */
    public StringList titleList; // 标题列表
    public StringList videoList; // 视频列表
    private JsonParser jsonParser = new JsonParser(); // JSON解析器
    /**
     * Made at construction so setupViews can wrap it in the adapter; the adapter is built over
     * this list, not over videoList.
     */
    public StringList fileList = new StringList(); // 文件列表
    /**
     * Constructing this activity also constructs a BofqActivity, during field initialization.
     */
    public BaseActivity helperActivity = new BofqActivity(); // 帮助Activity

    public ShiphcActivity() {
        instance = this;
    }

    /**
     * Needs createPage to have run first, because listView, timeText and refreshTimer stay null
     * until then. Any exception in these steps is shown in an alert titled Error instead of being
     * thrown on.
     */
    @Override
    public final void setupViews() {
        super.setupViews();
        try {
            // Drops any titles and paths left from an earlier scan.
            videoList = new StringList();
            this.titleList = new StringList();
            this.videoAdapter = new ItemAdapter(this.fileList);
            this.listView.setAdapter(this.videoAdapter);
            // Replaces the placeholder clock text from createPage with the current time in HH:mm
            // form, e.g. 14:05.
            this.timeText.setText2(AppHelper.formatTime("HH:mm"));
            this.refreshTimer.start(1000);
        } catch (Exception e) {
            showAlert("Error", e);
        }
    }

    /**
     * Depth-first walk of dir: each subdirectory is scanned recursively when it is met, so a
     * subdirectory's finds are appended at its place in the listing order. An empty directory adds
     * nothing. Titles and video paths go to separate lists and nothing pairs them, so their
     * lengths can differ; e.g. a folder with one info.json and two .mp4 files adds one title and
     * two paths.
     */
    public final void scanPath(String dir) {
        String[] files = AppHelper.listFilePaths(dir);
        for (int i = 0; i < files.length; i++) {
            // Directories are recursed into and never tested against the file rules below.
            if (AppHelper.isDirectory(files[i])) {
                scanPath(files[i]);
            } else if (files[i].endsWith("info.json")) {
                // The single parser field is reused for every info.json found, and each parse is
                // followed at once by reading its video_title.
                this.jsonParser.parse(AppHelper.readFileOrEmpty(files[i]));
                titleList.add(this.jsonParser.getString("video_title"));
            } else if (files[i].endsWith(".mp4") || files[i].endsWith(".avi") || files[i].endsWith(".mov") || files[i].endsWith(".3gp") || files[i].endsWith(".flv") || files[i].endsWith(".MP4") || files[i].endsWith(".AVI") || files[i].endsWith(".MOV") || files[i].endsWith(".3GP") || files[i].endsWith(".FLV")) {
                videoList.add(files[i]);
            }
        }
    }

    /**
     * Needs setupViews to have run, since videoAdapter is null until then, and createPage for the
     * widgets. initListener is set on the static instance, the last ShiphcActivity constructed,
     * which is this one only if no other was built after it.
     */
    @Override
    public final void setupData() {
        instance.initListener = new DownloadEmptyChecker(this);
        // The pager's work object and its post-execute callback are both built over this activity,
        // so they see the same public lists and widgets.
        this.pager.backgroundWork = new DownloadScanTask(this);
        this.pager.postExecuteCallback = new DownloadLoadFinishTask(this);
        this.videoAdapter.provider = new DownloadLayoutFactory(this);
        this.listView.itemClickListener = new DownloadIndexListener(this);
        this.listView.itemLongClickListener = new DownloadDeleteHintAction(this);
        this.refreshTimer.callback = new DownloadClockRefresher(this);
        this.backTitle.clickListener = new DownloadFinishAction(this);
    }

    /**
     * Each widget is attached to its parent right after creation, configured afterwards, and kept
     * in a field for setupViews and setupData. The root has a fixed size of 175 by 190 and a black
     * background.
     */
    @Override
    public final BaseWidget createPage() {
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);

        // rootLayout receives, in this order, the header row, the progress widget, the help
        // scroll, the list, the timer and the pager.
        this.rootLayout = new LinearWidget(this);
        root.addChild(this.rootLayout);
        this.rootLayout.getView().setId(1);
        this.rootLayout.setWidth(-1);
        this.rootLayout.setOrientation(1);
        this.rootLayout.setHeight(-1);

        this.contentLayout = new LinearWidget(this);
        this.rootLayout.addChild(this.contentLayout);
        this.contentLayout.getView().setId(2);
        this.contentLayout.setWidth(-1);
        this.contentLayout.setOrientation(0);
        this.contentLayout.setContentGravity(16);
        this.contentLayout.setHeight(-2);

        this.backTitle = new TextWidget(this);
        this.contentLayout.addChild(this.backTitle);
        this.backTitle.getView().setId(2);
        this.backTitle.setText2("← 腕上哔哩");
        this.backTitle.setMarginLeft(7);
        this.backTitle.setFont("Fonts/Bold.ttf");
        this.backTitle.setTextSize2(18);
        this.backTitle.setTextColor2("#006DFF");
        this.backTitle.setWidth(-2);
        this.backTitle.enableClick();
        this.backTitle.setHeight(-2);

        this.timeText = new TextWidget(this);
        this.contentLayout.addChild(this.timeText);
        this.timeText.getView().setId(5);
        this.timeText.setText2("08:16");
        this.timeText.setMarginLeft(7);
        this.timeText.setMarginRight(7);
        this.timeText.setTextSize2(18);
        this.timeText.setTextColor2("#FFFFFF");
        this.timeText.setWidth(-1);
        this.timeText.setContentGravity(21);
        this.timeText.setHeight(-1);

        // Below the header this is the only widget that starts visible, because switchView and
        // listView are both hidden.
        this.cacheButton = new ProgressWidget(this);
        this.rootLayout.addChild(this.cacheButton);
        this.cacheButton.getView().setId(24);
        this.cacheButton.setMarginTop(5);
        this.cacheButton.setWidth(50);
        this.cacheButton.setLayoutGravity(17);
        this.cacheButton.setColor("#006DFF");
        this.cacheButton.setHeight(50);

        // Holds the no-video notice, a caching heading and four numbered steps with five
        // screenshots, and starts hidden.
        this.switchView = new ScrollWidget(this);
        this.rootLayout.addChild(this.switchView);
        this.switchView.getView().setId(31);
        this.switchView.setVisible(false);
        this.switchView.setWidth(-1);
        this.switchView.setHeight(-1);

        this.helpLayout = new LinearWidget(this);
        this.switchView.addChild(this.helpLayout);
        this.helpLayout.getView().setId(26);
        this.helpLayout.setWidth(-1);
        this.helpLayout.setOrientation(1);
        this.helpLayout.setContentGravity(1);
        this.helpLayout.setHeight(-1);

        this.noVideoText = new TextWidget(this);
        this.helpLayout.addChild(this.noVideoText);
        this.noVideoText.getView().setId(25);
        this.noVideoText.setMarginTop(7);
        this.noVideoText.setText2("无视频文件");
        this.noVideoText.setTextSize2(18);
        this.noVideoText.setTextColor2("#FFFFFF");
        this.noVideoText.setWidth(-1);
        this.noVideoText.setContentGravity(17);
        this.noVideoText.setHeight(-2);

        this.cacheHintText = new TextWidget(this);
        this.helpLayout.addChild(this.cacheHintText);
        this.cacheHintText.getView().setId(27);
        this.cacheHintText.setMarginTop(10);
        this.cacheHintText.setText2("如何缓存视频");
        this.cacheHintText.setTextSize2(16);
        this.cacheHintText.setTextColor2("#FFFFFF");
        this.cacheHintText.setWidth(-1);
        this.cacheHintText.setHeight(-2);

        this.stepOneText = new TextWidget(this);
        this.helpLayout.addChild(this.stepOneText);
        this.stepOneText.getView().setId(29);
        this.stepOneText.setMarginTop(5);
        this.stepOneText.setText2("1.在腕上哔哩（仅限3.7版本）中打开想要缓存的视频");
        this.stepOneText.setTextSize2(13);
        this.stepOneText.setTextColor2("#999999");
        this.stepOneText.setWidth(-1);
        this.stepOneText.setHeight(-2);

        this.helpImage1 = new ImageWidget(this);
        this.helpLayout.addChild(this.helpImage1);
        this.helpImage1.getView().setId(28);
        this.helpImage1.setMarginTop(5);
        this.helpImage1.setImageSource("Screenshot/Help_bili_1.jpg");
        this.helpImage1.setWidth(100);
        this.helpImage1.setAdjustBounds();
        this.helpImage1.fitCenter();
        this.helpImage1.setHeight(-2);

        this.stepTwoText = new TextWidget(this);
        this.helpLayout.addChild(this.stepTwoText);
        this.stepTwoText.getView().setId(29);
        this.stepTwoText.setMarginTop(5);
        this.stepTwoText.setText2("2.向上轻扫，按图示步骤找到“缓存视频”按钮");
        this.stepTwoText.setTextSize2(13);
        this.stepTwoText.setTextColor2("#999999");
        this.stepTwoText.setWidth(-1);
        this.stepTwoText.setHeight(-2);

        this.helpImage2 = new ImageWidget(this);
        this.helpLayout.addChild(this.helpImage2);
        this.helpImage2.getView().setId(28);
        this.helpImage2.setMarginTop(5);
        this.helpImage2.setImageSource("Screenshot/Help_bili_2.jpg");
        this.helpImage2.setWidth(100);
        this.helpImage2.setAdjustBounds();
        this.helpImage2.fitCenter();
        this.helpImage2.setHeight(-2);

        // Step two has two screenshots in a row, helpImage2 and then helpImage3, before the step 3
        // text.
        this.helpImage3 = new ImageWidget(this);
        this.helpLayout.addChild(this.helpImage3);
        this.helpImage3.getView().setId(28);
        this.helpImage3.setMarginTop(5);
        this.helpImage3.setImageSource("Screenshot/Help_bili_3.jpg");
        this.helpImage3.setWidth(100);
        this.helpImage3.setAdjustBounds();
        this.helpImage3.fitCenter();
        this.helpImage3.setHeight(-2);

        this.step3Text = new TextWidget(this);
        this.helpLayout.addChild(this.step3Text);
        this.step3Text.getView().setId(29);
        this.step3Text.setMarginTop(5);
        this.step3Text.setText2("3.选择要缓存的视频分P");
        this.step3Text.setTextSize2(13);
        this.step3Text.setTextColor2("#999999");
        this.step3Text.setWidth(-1);
        this.step3Text.setHeight(-2);

        this.helpImage4 = new ImageWidget(this);
        this.helpLayout.addChild(this.helpImage4);
        this.helpImage4.getView().setId(28);
        this.helpImage4.setImageSource("Screenshot/Help_bili_4.jpg");
        this.helpImage4.setMarginLeft(7);
        this.helpImage4.setWidth(100);
        this.helpImage4.setAdjustBounds();
        this.helpImage4.fitCenter();
        this.helpImage4.setHeight(-2);

        this.step4Text = new TextWidget(this);
        this.helpLayout.addChild(this.step4Text);
        this.step4Text.getView().setId(29);
        this.step4Text.setMarginTop(5);
        this.step4Text.setText2("4.视频缓存进度可在“离线缓存”页面查看，缓存完成后即可回到星屏视频打开");
        this.step4Text.setTextSize2(13);
        this.step4Text.setTextColor2("#999999");
        this.step4Text.setWidth(-1);
        this.step4Text.setHeight(-2);

        this.helpImage5 = new ImageWidget(this);
        this.helpLayout.addChild(this.helpImage5);
        this.helpImage5.getView().setId(28);
        this.helpImage5.setMarginTop(5);
        this.helpImage5.setMarginBottom(32);
        this.helpImage5.setImageSource("Screenshot/Help_bili_5.jpg");
        this.helpImage5.setWidth(100);
        this.helpImage5.setAdjustBounds();
        this.helpImage5.fitCenter();
        this.helpImage5.setHeight(-2);

        this.listView = new ListWidget(this);
        this.rootLayout.addChild(this.listView);
        this.listView.getView().setId(5);
        this.listView.setBackgroundColor("#000000");
        this.listView.setWidth(-1);
        this.listView.setVisible(false);
        this.listView.setHeight(-1);

        // The timer and pager are added to the tree like the visible widgets; setupViews starts
        // the timer and setupData gives both of them their callbacks.
        this.refreshTimer = new RepeatingTimer(this);
        this.rootLayout.addChild(this.refreshTimer);
        this.refreshTimer.getView().setId(12);
        this.refreshTimer.setWidth(-2);
        this.refreshTimer.setHeight(-2);

        this.pager = new BackgroundTaskWidget(this);
        this.rootLayout.addChild(this.pager);
        this.pager.getView().setId(6);
        this.pager.setWidth(-2);
        this.pager.setHeight(-2);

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
        this.refreshTimer.start(0);
    }
}
