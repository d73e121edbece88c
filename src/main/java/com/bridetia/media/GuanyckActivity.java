/*
 * Builds the about page. A header row holds a back title and a live clock. A scroll area below
 * holds app details, a picture, donate and check-for-update buttons, and two small text links for
 * resetting the tutorial and opening the terms. createPage creates the widgets; setupViews sets
 * the clock, starts the timer and gives both buttons ripple backgrounds. setupData gives a handler
 * built around this activity to the timer, to every clickable widget and to the two callbacks of
 * the UpdateHolder field. The privacy page, the help page, a JsonParser and that UpdateHolder are
 * all created with the object.
 */
package com.bridetia.media;

import android.os.Bundle;

public class GuanyckActivity extends BaseActivity {

    @Override
    public final void setupViews() {
        super.setupViews();

        // Overwrites the "08:16" placeholder from createPage with the current HH:mm time, so
        // createPage must have run first.
        timeView.setText2(AppHelper.formatTime("HH:mm"));
        timeView.setVisible(true);

        timer.start(1000);

        // Radius 15f and fill #222222 repeat each button's setCornerRadius(15) and setFillColor
        // from createPage, so keep these calls in step with those lines.
        AppHelper.applyRippleBackground(donateButton,15f,"#222222","#FFFFFF");
        AppHelper.applyRippleBackground(checkUpdateButton,15f,"#222222","#FFFFFF");

        scrollHelper.requestFocus();
    }

    @Override
    public final void setupData() {
        timer.callback = new ClockTickHandler(this);
        titleView.clickListener = new ExitButtonHandler(this);
        resetTutorialView.clickListener = new AutoStartHandler(this);
        termsView.clickListener = new PlayVideoHandler(this);
        donateButton.clickListener = new RewardHelpHandler(this);
        checkUpdateButton.clickListener = new UpdateCheckHandler(this);
        // clickHandler is created as a field initialiser, so it already exists here even though
        // createPage never touches it. Its two callbacks are separate from checkUpdateButton's own
        // click handler.
        clickHandler.updateCallback = new UpdateResultHandler(this);
        clickHandler.textCallback = new GuanyckConnectListener(this);
    }

    /**
     * Created with the object rather than in createPage, so onDestroy can reach it even if the
     * page was never built.
     */
    private RepeatingTimer timer = new RepeatingTimer();
    private LinearWidget headerLayout;
    private LinearWidget contentLayout;
    private TextWidget titleView;
    public TextWidget timeView;
    private ScrollWidget scrollHelper;
    private LinearWidget bodyLayout;
    private TextWidget aboutView;
    private ImageWidget logoView;
    private ButtonWidget donateButton;
    private ButtonWidget checkUpdateButton;
    private TextWidget resetTutorialView;
    private TextWidget termsView;

    @Override
    public final BaseWidget createPage() {
        AbsoluteWidget rootAbsoluteLayout = new AbsoluteWidget(this);
        rootAbsoluteLayout.setFillColor("#000000");
        rootAbsoluteLayout.setWidth(175);
        rootAbsoluteLayout.setHeight(-1);

        headerLayout = new LinearWidget(this);
        rootAbsoluteLayout.addChild(headerLayout);
        headerLayout.getLinearLayout().setId(1);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(1);
        headerLayout.setHeight(-1);

        contentLayout = new LinearWidget(this);
        headerLayout.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(2);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(0);
        // Gravity 16, which is Android's CENTER_VERTICAL, lines up the title and the clock
        // vertically within this row.
        contentLayout.setContentGravity(16);
        contentLayout.setHeight(-2);

        titleView = new TextWidget(this);
        contentLayout.addChild(titleView);
        titleView.getTextView().setId(2);
        titleView.setText2("← 关于");
        titleView.setPadding(7);
        titleView.setFont("Fonts/Bold.ttf");
        titleView.setTextSize2(18);
        titleView.setTextColor2("#006DFF");
        titleView.setWidth(-2);
        titleView.enableClick();
        titleView.setHeight(-2);



        timeView = new TextWidget(this);
        contentLayout.addChild(timeView);
        timeView.getTextView().setId(5);
        timeView.setText2("08:16");
        timeView.setPadding(7);
        timeView.setMarginRight(7);
        timeView.setTextSize2(18);
        timeView.setTextColor2("#FFFFFF");
        timeView.setWidth(-1);
        // Gravity 21 is 16 CENTER_VERTICAL plus 5 RIGHT, which places the time at the right end of
        // the full-width view.
        timeView.setContentGravity(21);
        timeView.setHeight(-1);

        scrollHelper = new ScrollWidget(this);
        headerLayout.addChild(scrollHelper);
        scrollHelper.getScrollView().setId(5);
        scrollHelper.setWidth(-1);
        scrollHelper.setHeight(-1);

        bodyLayout = new LinearWidget(this);
        scrollHelper.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(6);
        bodyLayout.setWidth(-1);
        bodyLayout.setOrientation(1);
        // Gravity 17 is CENTER (1 horizontal plus 16 vertical) and centres each item in the body
        // column.
        bodyLayout.setContentGravity(17);
        bodyLayout.setHeight(-1);

        aboutView = new TextWidget(this);
        bodyLayout.addChild(aboutView);
        aboutView.getTextView().setId(7);
        aboutView.setMarginTop(5);
        aboutView.setText2("抬腕视频\nV23.01.09\nlumora.example\n\nbilibili @Lumora");
        aboutView.setTextSize2(16);
        aboutView.setTextColor2("#FFFFFF");
        aboutView.setWidth(-1);
        aboutView.setContentGravity(17);
        aboutView.setHeight(-2);

        logoView = new ImageWidget(this);
        bodyLayout.addChild(logoView);
        logoView.getImageView().setId(9);
        logoView.setMarginTop(5);
        logoView.setMarginBottom(5);
        logoView.setMarginRight(7);
        logoView.setImageSource("MainActivity/pic_about.jpg");
        logoView.setWidth(-1);
        logoView.setMarginLeft(7);
        logoView.setSoftwareLayer();
        logoView.setAdjustBounds();
        logoView.setHeight(-2);

        donateButton = new ButtonWidget(this);
        bodyLayout.addChild(donateButton);
        donateButton.getButton().setId(10);
        donateButton.setMarginBottom(5);
        donateButton.setText2("赞赏开发者");
        donateButton.setFillColor("#222222");
        donateButton.setTextSize2(16);
        donateButton.setTextColor2("#FFFFFF");
        donateButton.setWidth(-1);
        // With long-click turned off, the button responds only to a normal click, which goes to
        // RewardHelpHandler.
        donateButton.setLongClickable(false);
        donateButton.setCornerRadius(15);
        donateButton.setHeight(-2);

        checkUpdateButton = new ButtonWidget(this);
        bodyLayout.addChild(checkUpdateButton);
        checkUpdateButton.getButton().setId(10);
        checkUpdateButton.setMarginBottom(5);
        checkUpdateButton.setText2("检查更新");
        checkUpdateButton.setFillColor("#222222");
        checkUpdateButton.setTextSize2(16);
        checkUpdateButton.setTextColor2("#FFFFFF");
        checkUpdateButton.setWidth(-1);
        checkUpdateButton.setLongClickable(false);
        checkUpdateButton.setCornerRadius(15);
        checkUpdateButton.setHeight(-2);

        resetTutorialView = new TextWidget(this);
        bodyLayout.addChild(resetTutorialView);
        resetTutorialView.getTextView().setId(11);
        resetTutorialView.setMarginBottom(5);
        resetTutorialView.setText2("重置应用教程");
        resetTutorialView.setTextSize2(13);
        resetTutorialView.setTextColor2("#999999");
        resetTutorialView.setWidth(-2);
        resetTutorialView.enableClick();
        resetTutorialView.setRipple(true);
        resetTutorialView.setHeight(-2);

        termsView = new TextWidget(this);
        bodyLayout.addChild(termsView);
        termsView.getTextView().setId(11);
        termsView.setMarginBottom(32);
        termsView.setText2("抬腕视频服务条款/隐私政策");
        termsView.setTextSize2(13);
        termsView.setTextColor2("#999999");
        termsView.setWidth(-2);
        termsView.enableClick();
        termsView.setRipple(true);
        termsView.setHeight(-2);

        return rootAbsoluteLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clock's timer stops with its page.
        timer.start(0);
    }

    /**
     * Constructing BangzckActivity here reassigns BangzckActivity.instance. Once this page is
     * built, that static field points at this page's helpActivity until another BangzckActivity is
     * created.
     */
    public BaseActivity privacyActivity = new YinszcActivity();
    public BaseActivity helpActivity = new BangzckActivity();
    public JsonParser versionInfo = new JsonParser();
    public UpdateHolder clickHandler = new UpdateHolder();
}
