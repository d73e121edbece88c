/*
 * Builds the help page. It is a fixed-width black page with a back title and a live clock in a top
 * row, and a scroll area below that holds a help icon and a replaceable text view. createPage
 * builds the widget tree and keeps each widget in a field. setupViews then shows the current HH:mm
 * time, starts the repeating timer and focuses the scroll area. setupData attaches the timer
 * callback, the back-title click action and a parameter listener. The constructor publishes the
 * newest instance in a static field.
 */
package com.bridetia.media;

import android.os.Bundle;

public class BangzckActivity extends BaseActivity {
    /**
     * Reassigned by every constructor call, so it names the most recently created BangzckActivity.
     * That includes one created only as a field of another page.
     */
    public static BangzckActivity instance;

    public BangzckActivity() {
        instance = this;
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        // Replaces the "08:16" placeholder set in createPage, so createPage must already have run
        // or timeView is null here.
        timeView.setText2(AppHelper.formatTime("HH:mm"));
        timeView.setVisible(true);

        timer.start(1000);

        scrollHelper.requestFocus();
    }

    @Override
    public final void setupData() {
        timer.callback = new AppHelper(this);
        helpCenterView.clickListener = new LauncherFinishAction(this);
        // Set through the static instance, which is this object unless another BangzckActivity was
        // constructed after it.
        instance.paramListener = new BangzckSearchListener(this);
    }

    /**
     * Created together with the object, unlike the widgets below, so the timer exists before
     * createPage runs and onDestroy can always reach it.
     */
    private RepeatingTimer timer = new RepeatingTimer();
    private LinearWidget headerLayout;
    private LinearWidget contentLayout;
    private TextWidget helpCenterView;
    public TextWidget timeView;
    private ScrollWidget scrollHelper;
    private LinearWidget footerLayout;
    private ImageWidget helpIcon;
    /**
     * Public, so its text can be set from outside this class. Until then it shows the
     * configuration-error placeholder from createPage.
     */
    public TextWidget helpView;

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
        contentLayout.setHeight(-2);

        helpCenterView = new TextWidget(this);
        contentLayout.addChild(helpCenterView);
        helpCenterView.getTextView().setId(3);
        helpCenterView.setText2("← 帮助中心");
        helpCenterView.setPadding(5);
        helpCenterView.setFont("Fonts/Bold.ttf");
        helpCenterView.setTextSize2(18);
        helpCenterView.setTextColor2("#006DFF");
        helpCenterView.setWidth(-2);
        helpCenterView.enableClick();
        helpCenterView.setHeight(-2);



        timeView = new TextWidget(this);
        contentLayout.addChild(timeView);
        timeView.getTextView().setId(5);
        timeView.setText2("08:16");
        timeView.setPadding(7);
        timeView.setMarginRight(7);
        timeView.setTextSize2(18);
        timeView.setTextColor2("#FFFFFF");
        timeView.setWidth(-1);
        timeView.setContentGravity(21);
        timeView.setHeight(-1);

        scrollHelper = new ScrollWidget(this);
        headerLayout.addChild(scrollHelper);
        scrollHelper.getScrollView().setId(4);
        scrollHelper.setWidth(-1);
        scrollHelper.setHeight(-1);

        footerLayout = new LinearWidget(this);
        scrollHelper.addChild(footerLayout);
        footerLayout.getLinearLayout().setId(5);
        footerLayout.setWidth(-1);
        footerLayout.setOrientation(1);
        footerLayout.setHeight(-1);

        helpIcon = new ImageWidget(this);
        footerLayout.addChild(helpIcon);
        helpIcon.getImageView().setId(7);
        helpIcon.setMarginTop(14);
        helpIcon.setMarginBottom(14);
        helpIcon.setImageSource("Help/ic_help.png");
        helpIcon.setWidth(50);
        helpIcon.setLayoutGravity(1);
        helpIcon.setHeight(50);

        helpView = new TextWidget(this);
        footerLayout.addChild(helpView);
        helpView.getTextView().setId(6);
        helpView.setText2("帮助文档配置错误，请检查\n\n");
        helpView.setTextSize2(16);
        helpView.setTextColor2("#FFFFFF");
        helpView.setWidth(-1);
        helpView.setHeight(-2);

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
}
