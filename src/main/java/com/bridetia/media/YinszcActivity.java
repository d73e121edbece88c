/*
 * Builds a page with a header row (back title and live clock) above a scroll view holding an icon,
 * a title and a long fixed privacy text. createPage builds the tree. setupViews writes the current
 * time, shows the clock, starts the clock timer and focuses the scroll view. setupData attaches
 * the timer callback and the back-title click handler. Both setupViews and setupData read widgets
 * created by createPage, so it has to run first.
 */
package com.bridetia.media;

import android.os.Bundle;

public class YinszcActivity extends BaseActivity {
    public TextWidget timeText; // 时间文本
    private LinearWidget rootLayout; // 根布局
    private LinearWidget serviceLayout; // 服务条款布局
    private TextWidget backTitle; // 返回标题
    private ScrollWidget scrollView; // 滚动视图
    private LinearWidget privacyLayout; // 隐私条款布局
    private ImageWidget privacyIcon; // 隐私图标
    private TextWidget privacyTitle; // 隐私标题
    private TextWidget privacyBody; // 隐私内容
    /**
     * Exists from construction, before createPage runs; setupViews starts it and setupData gives
     * it its callback.
     */
    private RepeatingTimer clockTimer = new RepeatingTimer(); // 时钟定时器

    /**
     * Fills the clock with the current time in HH:mm form, e.g. 09:05, replacing the placeholder
     * from createPage, then starts the timer and focuses the scroll view so it takes input.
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
     * Both handlers are constructed with this activity; the back title was made clickable in
     * createPage.
     */
    @Override
    public final void setupData() {
        this.clockTimer.callback = new YinszcClockListener(this);
        this.backTitle.clickListener = new YinszcFinishListener(this);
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

        this.serviceLayout = new LinearWidget(this);
        this.rootLayout.addChild(this.serviceLayout);
        this.serviceLayout.getView().setId(2);
        this.serviceLayout.setWidth(-1);
        this.serviceLayout.setOrientation(0);
        this.serviceLayout.setHeight(-2);

        this.backTitle = new TextWidget(this);
        this.serviceLayout.addChild(this.backTitle);
        this.backTitle.getView().setId(3);
        this.backTitle.setText2("← 服务条款");
        this.backTitle.setMarginLeft(5);
        this.backTitle.setFont("Fonts/Bold.ttf");
        this.backTitle.setTextSize2(18);
        this.backTitle.setTextColor2("#006DFF");
        this.backTitle.setWidth(-2);
        this.backTitle.enableClick();
        this.backTitle.setHeight(-2);

        this.timeText = new TextWidget(this);
        this.serviceLayout.addChild(this.timeText);
        this.timeText.getView().setId(5);
        this.timeText.setText2("08:16");
        this.timeText.setMarginLeft(7);
        this.timeText.setMarginRight(7);
        this.timeText.setTextSize2(18);
        this.timeText.setTextColor2("#FFFFFF");
        this.timeText.setWidth(-1);
        this.timeText.setContentGravity(21);
        this.timeText.setHeight(-1);

        // The scroll view follows the header in rootLayout and holds the whole privacy column, so
        // only the body scrolls while the header stays put.
        this.scrollView = new ScrollWidget(this);
        this.rootLayout.addChild(this.scrollView);
        this.scrollView.getView().setId(4);
        this.scrollView.setWidth(-1);
        this.scrollView.setHeight(-1);

        this.privacyLayout = new LinearWidget(this);
        this.scrollView.addChild(this.privacyLayout);
        this.privacyLayout.getView().setId(5);
        this.privacyLayout.setWidth(-1);
        this.privacyLayout.setOrientation(1);
        this.privacyLayout.setHeight(-1);

        this.privacyIcon = new ImageWidget(this);
        this.privacyLayout.addChild(this.privacyIcon);
        this.privacyIcon.getView().setId(7);
        this.privacyIcon.setMarginTop(14);
        this.privacyIcon.setImageSource("Privacy/ic_privacy.png");
        this.privacyIcon.setWidth(60);
        this.privacyIcon.setLayoutGravity(1);
        this.privacyIcon.setHeight(60);

        this.privacyTitle = new TextWidget(this);
        this.privacyLayout.addChild(this.privacyTitle);
        this.privacyTitle.getView().setId(8);
        this.privacyTitle.setMarginTop(5);
        this.privacyTitle.setMarginBottom(14);
        this.privacyTitle.setText2("星屏隐私");
        this.privacyTitle.setTextSize2(19);
        this.privacyTitle.setTextColor2("#FFFFFF");
        this.privacyTitle.setWidth(-2);
        this.privacyTitle.setLayoutGravity(1);
        this.privacyTitle.setHeight(-2);

        this.privacyBody = new TextWidget(this);
        this.privacyLayout.addChild(this.privacyBody);
        this.privacyBody.getView().setId(6);
        // The body is one fixed string whose blank lines separate its paragraphs and whose bullet
        // lines list the permissions.
        this.privacyBody.setText2("星屏视频是一款手表端视频播放器，提供本地和网络视频的播放等功能。\n\n为实现上述功能，本应用在使用过程中需要调用你的以下权限或功能：\n●拥有完全的网络访问权限（必须）：只有联网后才能支持网络视频播放；\n●写入您共享存储空间中的内容（必须）：播放、删除、修改你的手表本地视频需要此权限；\n●控制振动器（必须）：此权限可以使小米手表等设备在旋转数码表冠时震动；\n●阻止设备休眠（必须）：保证手表在播放视频过程中屏幕不会关闭。\n\n星屏一直将用户的信息安全和隐私保护视为生存之本。星屏系列应用不会搜集您的任何隐私数据与星屏云端服务或任何第三方共享。\n\n");
        this.privacyBody.setTextSize2(16);
        this.privacyBody.setTextColor2("#FFFFFF");
        this.privacyBody.setWidth(-1);
        this.privacyBody.setHeight(-2);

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
