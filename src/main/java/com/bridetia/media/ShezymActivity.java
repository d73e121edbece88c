/*
 * Builds a scrollable settings page with the back-and-clock header, followed by six switches under
 * two section labels, and keeps the switches matched to stored boolean preferences. setupViews
 * uses the fields createPage fills: it sets the clock, starts a one-second timer and sets each
 * switch from its stored key. setupData then attaches one checked and one unchecked action to each
 * switch, plus the clock and back actions. Only the exit and loop checked actions, the clock
 * action and the back action are given this activity; the rest are built without arguments.
 */
package com.bridetia.media;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShezymActivity extends BaseActivity {
    /**
     * clockView, exitSwitch and loopSwitch are public, so the actions that receive this activity
     * in setupData can reach them from another class.
     */
    public TextWidget clockView;
    private SwitchWidget hardwareSwitch;
    private SwitchWidget memorySwitch;
    private SwitchWidget pressSpeedSwitch;
    public SwitchWidget exitSwitch;
    public SwitchWidget loopSwitch;
    private SwitchWidget autoReadSwitch;

    private LinearWidget rootLayout;
    private LinearWidget contentLayout;
    private TextWidget backButton;
    private ScrollWidget settingsList;
    private LinearWidget listLayout;
    private TextWidget playerLabel;
    private TextWidget otherLabel;

    /**
     * Built at field initialisation and never added to the widget tree; it only needs start and a
     * callback.
     */
    private RepeatingTimer timer = new RepeatingTimer();

    @Override
    public final void setupViews() {
        super.setupViews();
        // Replaces the "08:16" placeholder from createPage immediately instead of waiting for the
        // first tick.
        clockView.setText2(AppHelper.formatTime("HH:mm"));
        // One tick every 1000 ms, handled by the ShezymClockRefresher set in setupData.
        timer.start(1000);

        // Each block amounts to setChecked(getBoolean(key, default)). The default sets the state
        // when a key was never stored: off for hardwareSwitch, exitSwitch and loopSwitch, and on
        // for memorySwitch, pressSpeedSwitch and autoReadSwitch.
        if (!AppHelper.getBoolean("硬件解码", false)) {
            hardwareSwitch.setChecked(false);
        } else {
            hardwareSwitch.setChecked(true);
        }
        // The stored key 播放记忆 differs from the switch label 播放进度记忆, and 自动读H码 below differs from
        // its label too; the other four keys equal their labels' text. Editing a label therefore
        // leaves its key, and the saved choice, unchanged.
        if (!AppHelper.getBoolean("播放记忆", true)) {
            memorySwitch.setChecked(false);
        } else {
            memorySwitch.setChecked(true);
        }
        if (!AppHelper.getBoolean("按住倍速", true)) {
            pressSpeedSwitch.setChecked(false);
        } else {
            pressSpeedSwitch.setChecked(true);
        }
        if (!AppHelper.getBoolean("播完退出", false)) {
            exitSwitch.setChecked(false);
        } else {
            exitSwitch.setChecked(true);
        }
        if (!AppHelper.getBoolean("单个循环", false)) {
            loopSwitch.setChecked(false);
        } else {
            loopSwitch.setChecked(true);
        }
        if (!AppHelper.getBoolean("自动读H码", true)) {
            autoReadSwitch.setChecked(false);
        } else {
            autoReadSwitch.setChecked(true);
        }

        // Focus goes to the scroll container rather than to any switch.
        settingsList.requestFocus();
    }

    /**
     * Each switch gets a pair: onCheckedListener for turning on and onUncheckedListener for
     * turning off. For exitSwitch and loopSwitch the on action receives this activity and the off
     * action does not; for the other four, both actions are argument-free.
     */
    @Override
    public final void setupData() {
        timer.callback = new ShezymClockRefresher(this);
        backButton.clickListener = new ShezymFinishAction(this);
        hardwareSwitch.onCheckedListener = new HardwareDecodeOnAction();
        memorySwitch.onCheckedListener = new PlayMemoryOnAction();
        pressSpeedSwitch.onCheckedListener = new LongPressSpeedOnAction();
        exitSwitch.onCheckedListener = new ShezymPlayEndExitAction(this);
        loopSwitch.onCheckedListener = new ShezymSingleLoopAction(this);
        autoReadSwitch.onCheckedListener = new AutoReadHcodeOnAction();
        hardwareSwitch.onUncheckedListener = new HardwareDecodeOffAction();
        memorySwitch.onUncheckedListener = new PlayMemoryOffAction();
        pressSpeedSwitch.onUncheckedListener = new LongPressSpeedOffAction();
        exitSwitch.onUncheckedListener = new PlayEndExitOffAction();
        loopSwitch.onUncheckedListener = new SingleLoopOffAction();
        autoReadSwitch.onUncheckedListener = new AutoReadHcodeOffAction();
    }

    /**
     * The root is 175 wide but match-parent tall (-1), unlike the fixed 190 in QuanpsmActivity and
     * ShancqrActivity, so this page takes whatever height it is given.
     */
    @Override
    public final BaseWidget createPage() {
        //create root (absolute)
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setFillColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);
        {
            //rootLayout (vertical)
            rootLayout = new LinearWidget(this);
            root.addChild(rootLayout);
            rootLayout.getLinearLayout().setId(1);
            rootLayout.setWidth(-1);
            rootLayout.setOrientation(LinearLayout.VERTICAL);  //vertical
            rootLayout.setHeight(-1);
            {
                //contentLayout (horizontal)
                contentLayout = new LinearWidget(this);
                rootLayout.addChild(contentLayout);
                contentLayout.getLinearLayout().setId(2);
                contentLayout.setWidth(-1);
                contentLayout.setOrientation(LinearLayout.HORIZONTAL); //horizontal
                contentLayout.setContentGravity(Gravity.CENTER_VERTICAL);  //center vertical
                contentLayout.setHeight(-2);
                {
                    //backButton
                    backButton = new TextWidget(this);
                    contentLayout.addChild(backButton);
                    backButton.getTextView().setId(2);
                    backButton.setText2("← 设置");
                    backButton.setPadding(7);
                    backButton.setFont("Fonts/Bold.ttf");
                    backButton.setTextSize2(18);
                    backButton.setTextColor2("#006DFF");
                    backButton.setWidth(-2);
                    backButton.enableClick();
                    backButton.setHeight(-2);
                    
                    //clockView
                    clockView = new TextWidget(this);
                    contentLayout.addChild(clockView);
                    clockView.getTextView().setId(5);
                    clockView.setText2("08:16");
                    clockView.setPadding(7);
                    clockView.setMarginRight(7);
                    clockView.setTextSize2(18);
                    clockView.setTextColor2("#FFFFFF");
                    clockView.setWidth(-1);
                    clockView.setContentGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);  //right center
                    clockView.setHeight(-1);
                }
                
                //settingsList (scroll)
                settingsList = new ScrollWidget(this);
                rootLayout.addChild(settingsList);
                settingsList.getScrollView().setId(5);
                settingsList.setWidth(-1);
                settingsList.setHeight(-1);
                {
                    //listLayout (vertical)
                    listLayout = new LinearWidget(this);
                    settingsList.addChild(listLayout);
                    listLayout.getLinearLayout().setId(6);
                    listLayout.setWidth(-1);
                    listLayout.setOrientation(LinearLayout.VERTICAL);  //vertical
                    listLayout.setHeight(-1);
                    {

                        // playerLabel
                        playerLabel = new TextWidget(this);
                        listLayout.addChild(playerLabel);
                        playerLabel.getTextView().setId(7);
                        playerLabel.setMarginBottom(7);
                        playerLabel.setText2("播放器");
                        playerLabel.setTextSize2(19);
                        playerLabel.setTextColor2("#006DFF");
                        playerLabel.setWidth(-1);
                        // Section headers are set apart from the switch rows by size 19, blue text
                        // and strike-through.
                        playerLabel.setStrikeThrough();
                        playerLabel.setHeight(-2);
                        
                        // memorySwitch
                        memorySwitch = new SwitchWidget(this);
                        listLayout.addChild(memorySwitch);
                        // All six switches share id 27, so the id cannot tell them apart; the code
                        // reaches each switch through its field.
                        memorySwitch.getSwitch().setId(27);
                        memorySwitch.setMarginBottom(7);
                        memorySwitch.setText2("播放进度记忆");
                        memorySwitch.setTextSize2(16);
                        memorySwitch.setTextColor2("#FFFFFF");
                        memorySwitch.setWidth(-1);
                        memorySwitch.setHeight(-2);

                        // pressSpeedSwitch
                        pressSpeedSwitch = new SwitchWidget(this);
                        listLayout.addChild(pressSpeedSwitch);
                        pressSpeedSwitch.getSwitch().setId(27);
                        pressSpeedSwitch.setMarginBottom(7);
                        pressSpeedSwitch.setText2("按住倍速");
                        pressSpeedSwitch.setTextSize2(16);
                        pressSpeedSwitch.setTextColor2("#FFFFFF");
                        pressSpeedSwitch.setWidth(-1);
                        pressSpeedSwitch.setHeight(-2);

                        // hardwareSwitch
                        hardwareSwitch = new SwitchWidget(this);
                        listLayout.addChild(hardwareSwitch);
                        hardwareSwitch.getSwitch().setId(27);
                        hardwareSwitch.setMarginBottom(7);
                        hardwareSwitch.setText2("硬件解码");
                        hardwareSwitch.setTextSize2(16);
                        hardwareSwitch.setTextColor2("#FFFFFF");
                        hardwareSwitch.setWidth(-1);
                        hardwareSwitch.setHeight(-2);

                        // exitSwitch
                        exitSwitch = new SwitchWidget(this);
                        listLayout.addChild(exitSwitch);
                        exitSwitch.getSwitch().setId(27);
                        exitSwitch.setMarginBottom(7);
                        exitSwitch.setText2("播完退出");
                        exitSwitch.setTextSize2(16);
                        exitSwitch.setTextColor2("#FFFFFF");
                        exitSwitch.setWidth(-1);
                        exitSwitch.setHeight(-2);

                        // loopSwitch
                        loopSwitch = new SwitchWidget(this);
                        listLayout.addChild(loopSwitch);
                        loopSwitch.getSwitch().setId(27);
                        loopSwitch.setMarginBottom(7);
                        loopSwitch.setText2("单个循环");
                        loopSwitch.setTextSize2(16);
                        loopSwitch.setTextColor2("#FFFFFF");
                        loopSwitch.setWidth(-1);
                        loopSwitch.setHeight(-2);

                        // otherLabel
                        otherLabel = new TextWidget(this);
                        listLayout.addChild(otherLabel);
                        otherLabel.getTextView().setId(7);
                        otherLabel.setMarginBottom(7);
                        otherLabel.setText2("其它");
                        otherLabel.setTextSize2(19);
                        otherLabel.setTextColor2("#006DFF");
                        otherLabel.setWidth(-1);
                        otherLabel.setStrikeThrough();
                        otherLabel.setHeight(-2);
                        
                        // autoReadSwitch
                        autoReadSwitch = new SwitchWidget(this);
                        listLayout.addChild(autoReadSwitch);
                        autoReadSwitch.getSwitch().setId(27);
                        // The larger bottom margin of 35 on the last row leaves empty space at the
                        // end of the scrolled content.
                        autoReadSwitch.setMarginBottom(35);
                        autoReadSwitch.setText2("开屏自动读取H码");
                        autoReadSwitch.setTextSize2(16);
                        autoReadSwitch.setTextColor2("#FFFFFF");
                        autoReadSwitch.setWidth(-1);
                        autoReadSwitch.setHeight(-2);
                    }
                   
                }
               
            }
           
        }
        return root;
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
