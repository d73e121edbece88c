/*
 * Builds the page for playing a video from a typed or pasted web address. It has a header row with
 * a back title and a live clock, then a scroll area with instructions, a multi-line address field,
 * a parse-and-play button and a help link. createPage creates the widgets and keeps them in
 * fields. setupViews sets the clock, gives the button its ripple and starts the timer. setupData
 * gives each clickable widget and the timer a handler built around this activity. The player page
 * and the help page are created as fields when this page is constructed.
 */
package com.bridetia.media;

import android.graphics.Color;
import android.os.Bundle;

public class DaklmtActivity extends BaseActivity {

    @Override
    public final void setupViews() {
        super.setupViews();

        timeView.setText2(AppHelper.formatTime("HH:mm"));
        timeView.setVisible(true);

        // The 180f radius and the #006DFF fill repeat the button's setCornerRadius(180) and
        // setFillColor values from createPage, so change both places together.
        AppHelper.applyRippleBackground(parseButton,180f,"#006DFF","#FFFFFF");

        timer.start(1000);

        scrollHelper.requestFocus();
    }

    @Override
    public final void setupData() {
        timer.callback = new ClockHandler(this);
        urlHintView.clickListener = new CloseButtonHandler(this);
        parseButton.clickListener = new PlayClickHandler(this);
        helpView.clickListener = new HelpClickHandler(this);
    }

    private RepeatingTimer timer = new RepeatingTimer();
    private LinearWidget headerLayout;
    private LinearWidget urlLayout;
    private TextWidget urlHintView;
    public TextWidget timeView;
    private ScrollWidget scrollHelper;
    private LinearWidget bodyLayout;
    private TextWidget descriptionView;
    /**
     * Public, unlike most widgets here, so code that holds this activity can reach the entered
     * address.
     */
    public EditWidget urlInput;
    private ButtonWidget parseButton;
    private TextWidget helpView;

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

        urlLayout = new LinearWidget(this);
        headerLayout.addChild(urlLayout);
        urlLayout.getLinearLayout().setId(2);
        urlLayout.setWidth(-1);
        urlLayout.setOrientation(0);
        // Read as Android Gravity flags, 16 is CENTER_VERTICAL, which lines up the back title and
        // the clock vertically in this row.
        urlLayout.setContentGravity(16);
        urlLayout.setHeight(-2);

        urlHintView = new TextWidget(this);
        urlLayout.addChild(urlHintView);
        urlHintView.getTextView().setId(2);
        urlHintView.setText2("← 来自网络");
        urlHintView.setPadding(7);
        urlHintView.setFont("Fonts/Bold.ttf");
        urlHintView.setTextSize2(18);
        urlHintView.setTextColor2("#006DFF");
        urlHintView.setWidth(-2);
        urlHintView.enableClick();
        urlHintView.setHeight(-2);

        timeView = new TextWidget(this);
        urlLayout.addChild(timeView);
        timeView.getTextView().setId(5);
        timeView.setText2("08:16");
        timeView.setPadding(7);
        timeView.setMarginRight(7);
        timeView.setTextSize2(18);
        timeView.setTextColor2("#FFFFFF");
        timeView.setWidth(-1);
        // Width -1 with gravity 21 lets the clock fill the rest of the row and sit at its right
        // end. As Android Gravity flags, 21 is 16 CENTER_VERTICAL plus 5 RIGHT.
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
        bodyLayout.setContentGravity(17);
        bodyLayout.setHeight(-1);

        descriptionView = new TextWidget(this);
        bodyLayout.addChild(descriptionView);
        descriptionView.getTextView().setId(7);
        descriptionView.setText2("将您的手表通过WLAN或eSIM连接到互联网，然后在下方粘贴或键入地址：");
        descriptionView.setTextSize2(16);
        descriptionView.setTextColor2("#FFFFFF");
        descriptionView.setWidth(-1);
        descriptionView.setHeight(-2);

        urlInput = new EditWidget(this);
        bodyLayout.addChild(urlInput);
        urlInput.getEditText().setId(10);
        urlInput.setMarginTop(5);
        urlInput.setMarginBottom(5);
        urlInput.setPadding(5);
        urlInput.setFillColor("#222222");
        urlInput.setTextSize2(16);
        urlInput.setTextColor2("#FFFFFF");
        urlInput.setWidth(-1);
        urlInput.getEditText().setHint("在此处键入或粘贴地址...");
        urlInput.getEditText().setHintTextColor(Color.parseColor("#999999"));
        urlInput.setCornerRadius(15);
        // Gravity 51 is 48 TOP plus 3 LEFT, so typed text starts at the top-left corner of the
        // 100-high field rather than in its centre.
        urlInput.setContentGravity(51);
        urlInput.setHeight(100);

        parseButton = new ButtonWidget(this);
        bodyLayout.addChild(parseButton);
        parseButton.getButton().setId(10);
        parseButton.setMarginBottom(5);
        parseButton.setText2("解析并播放");
        parseButton.setFillColor("#006DFF");
        parseButton.setTextSize2(16);
        parseButton.setTextColor2("#FFFFFF");
        parseButton.setWidth(-1);
        parseButton.setLongClickable(false);
        parseButton.setCornerRadius(180);
        parseButton.setHeight(-2);

        helpView = new TextWidget(this);
        bodyLayout.addChild(helpView);
        helpView.getTextView().setId(11);
        helpView.setMarginTop(5);
        helpView.setMarginBottom(32);
        helpView.setText2("需要帮助吗？");
        helpView.setTextSize2(13);
        helpView.setTextColor2("#999999");
        helpView.setWidth(-2);
        // The help text is made clickable here so the HelpClickHandler assigned in setupData can
        // receive taps.
        helpView.enableClick();
        helpView.setRipple(true);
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

    /**
     * These pages are created as field initialisers, so their constructors run now. The
     * BofqActivity and BangzckActivity constructors overwrite their static instance fields.
     * Building this page therefore changes which object BangzckActivity.instance names.
     */
    public BaseActivity playerActivity = new BofqActivity();
    public BaseActivity helpActivity = new BangzckActivity();
}
