/*
 * Builds the launch page, which asks once for consent to the service terms and then moves on by
 * itself. setupViews opens the app's private SharedPreferences into AppHelper's static fields and
 * checks the saved terms flag. When the flag is unset or false, the consent text and the exit and
 * start buttons stay visible. When it is true, that area and the title are hidden and the timer
 * starts with a random interval. setupData connects the terms link, the timer and both buttons to
 * listeners built around this activity.
 */
package com.bridetia.media;

import android.os.Bundle;

public class MainActivity extends BaseActivity {
    /**
     * Reassigned by every constructor call, including the MainActivity that MyApplication creates
     * as the crash-restart target. Only the latest object is kept.
     */
    private static MainActivity instance;

    public MainActivity() {
        instance = this;
    }

    @Override
    public final void setupViews() {
        super.setupViews();


        // The prefs are opened here, before the getBoolean check below, and stored in AppHelper's
        // static fields. Every later read of those fields sees this instance until it is
        // reassigned.
        AppHelper.prefs = instance.getSharedPreferences("com.bridetia.media", MODE_PRIVATE);
        AppHelper.prefsEditor = AppHelper.prefs.edit();

        AppHelper.applyRippleBackground(startButton,15f,"#006DFF","#FFFFFF");
        AppHelper.applyRippleBackground(exitButton,15f,"#333333","#FFFFFF");

        // An unset flag counts as false, so a first launch shows the consent area. Once the flag
        // is true, the consent area is skipped.
        if(!AppHelper.getBoolean("服务条款", false)){
            contentLayout.setVisible(true);
        }else{
            contentLayout.setVisible(false);
            sloganView.setVisible(false);
            // The timer's callback is assigned in setupData, and the interval comes from
            // AppHelper.randomInterval on each launch.
            dialog.start(AppHelper.randomInterval());
        }
    }

    @Override
    public final void setupData() {
        agreementView.clickListener = new MainOpenPageListener(this);
        dialog.callback = new MainStartPageListener(this);
        startButton.clickListener = new MainTermsAcceptListener(this);
        exitButton.clickListener = new MainExitListener(this);
    }

    /**
     * A RepeatingTimer whose callback, MainStartPageListener, is set in setupData. It is started
     * only when consent was already given.
     */
    public RepeatingTimer dialog = new RepeatingTimer();
    private LinearWidget rootLayout;
    private LinearWidget headerLayout;
    private ImageWidget logoView;
    private TextWidget sloganView;
    private LinearWidget contentLayout;
    private LinearWidget agreementLayout;
    private TextWidget agreementView;
    private LinearWidget buttonLayout;
    private ButtonWidget exitButton;
    private ButtonWidget startButton;

    @Override
    public final BaseWidget createPage() {
        AbsoluteWidget rootAbsoluteLayout = new AbsoluteWidget(this);
        rootAbsoluteLayout.setWidth(-1);
        rootAbsoluteLayout.setBackgroundColor("#000000");
        rootAbsoluteLayout.setHeight(-1);

        rootLayout = new LinearWidget(this);
        rootAbsoluteLayout.addChild(rootLayout);
        rootLayout.getLinearLayout().setId(1);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation(1);
        rootLayout.setHeight(-1);

        headerLayout = new LinearWidget(this);
        rootLayout.addChild(headerLayout);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(1);
        // Both halves of the column call setWeight. The header centres its content with gravity
        // 17, while the consent area below uses 80, Android's BOTTOM.
        headerLayout.setWeight();
        headerLayout.setContentGravity(17);
        headerLayout.setHeight(-2);

        logoView = new ImageWidget(this);
        headerLayout.addChild(logoView);
        logoView.getImageView().setId(2);
        logoView.setImageSource("MainActivity/logo.png");
        logoView.setWidth(60);
        logoView.setHeight(60);

        sloganView = new TextWidget(this);
        headerLayout.addChild(sloganView);
        sloganView.getTextView().setId(12);
        sloganView.setMarginTop(5);
        sloganView.setText2("抬腕视频");
        sloganView.setTextSize2(19);
        sloganView.setTextColor2("#FFFFFF");
        sloganView.setWidth(-2);
        sloganView.setHeight(-2);

        contentLayout = new LinearWidget(this);
        rootLayout.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(5);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(1);
        contentLayout.setWeight();
        contentLayout.setContentGravity(80);
        contentLayout.setHeight(-2);

        agreementLayout = new LinearWidget(this);
        contentLayout.addChild(agreementLayout);
        agreementLayout.getLinearLayout().setId(10);
        agreementLayout.setMarginBottom(5);
        agreementLayout.setWidth(-1);
        agreementLayout.setOrientation(0);
        agreementLayout.setContentGravity(17);
        agreementLayout.setHeight(-2);

        agreementView = new TextWidget(this);
        agreementLayout.addChild(agreementView);
        agreementView.getTextView().setId(11);
        agreementView.setText2("开始使用则表示您已阅读《服务条款》并同意");
        agreementView.setTextSize2(13);
        agreementView.setTextColor2("#999999");
        agreementView.setWidth(-2);
        agreementView.enableClick();
        agreementView.setRipple(true);
        agreementView.setHeight(-2);

        buttonLayout = new LinearWidget(this);
        contentLayout.addChild(buttonLayout);
        buttonLayout.getLinearLayout().setId(7);
        buttonLayout.setMarginBottom(7);
        buttonLayout.setWidth(-1);
        buttonLayout.setOrientation(0);
        // Gravity 81 is 80 BOTTOM plus 1 CENTER_HORIZONTAL, which centres the two buttons along
        // the bottom.
        buttonLayout.setContentGravity(81);
        buttonLayout.setHeight(-2);

        exitButton = new ButtonWidget(this);
        buttonLayout.addChild(exitButton);
        exitButton.getButton().setId(8);
        exitButton.setText2("退出");
        // The exit button's right margin of 3 and the start button's left margin of 2 leave a
        // 5-unit gap between them.
        exitButton.setMarginRight(3);
        exitButton.setFillColor("#333333");
        exitButton.setTextSize2(18);
        exitButton.setTextColor2("#FFFFFF");
        exitButton.setWidth(-2);
        exitButton.setLongClickable(false);
        exitButton.setCornerRadius(15);
        exitButton.setHeight(-2);

        startButton = new ButtonWidget(this);
        buttonLayout.addChild(startButton);
        startButton.getButton().setId(9);
        startButton.setText2("开始");
        startButton.setFillColor("#006DFF");
        startButton.setTextSize2(18);
        startButton.setTextColor2("#FFFFFF");
        startButton.setWidth(-2);
        startButton.setMarginLeft(2);
        startButton.setLongClickable(false);
        startButton.setCornerRadius(15);
        startButton.setHeight(-2);

        return rootAbsoluteLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both pages are constructed along with this page, so their constructors run before either is
     * shown.
     */
    public BaseActivity privacyActivity = new YinszcActivity();
    public BaseActivity nextActivity = new ZhuckActivity();
}
