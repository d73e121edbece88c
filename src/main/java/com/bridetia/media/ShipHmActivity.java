/*
 * Builds a page showing a progress indicator and a "读取中..." label, a hidden play button and a help
 * link, under the usual back-and-clock header. setupViews, which needs the widgets createPage
 * stored, starts a one-second clock timer and a second timer, loader, with an interval from
 * AppHelper.randomInterval. setupData makes the load task loader's callback. playButton,
 * progressBar, loadingLabel, clockView and loader are public, so the actions given this activity
 * can change them from their own classes.
 */
package com.bridetia.media;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShipHmActivity extends BaseActivity {
    public ButtonWidget playButton;
    public ProgressWidget progressBar;
    public TextWidget clockView;
    public TextWidget loadingLabel;
    
    private LinearWidget rootLayout;
    private LinearWidget contentLayout;
    private TextWidget backButton;

    private ScrollWidget scrollView;
    private LinearWidget listLayout;
    private LinearWidget cardLayout;
    private TextWidget helpLabel;

    private RepeatingTimer timer = new RepeatingTimer();
    /**
     * Second timer for the load step, kept apart from the clock timer; it is public, unlike timer.
     */
    public RepeatingTimer loader = new RepeatingTimer();

    public String hmPath;
    /**
     * Page objects created together with each ShipHmActivity and kept public for the actions that
     * receive this activity.
     */
    public BaseActivity secondPage = new BofqActivity();
    public BaseActivity bangzckPage = new BangzckActivity();

    @Override
    public final void setupViews() {
        super.setupViews();

        // Replaces the "08:16" placeholder immediately instead of waiting for the first tick.
        clockView.setText2(AppHelper.formatTime("HH:mm"));
        clockView.setVisible(true);
        timer.start(1000);

        // The load step runs on an interval from AppHelper.randomInterval rather than a fixed one;
        // its ticks go to the HankcodeLoadTask set in setupData.
        loader.start(AppHelper.randomInterval());
        // Applies a ripple background to playButton with radius 180 and the colours #006DFF and
        // #FFFFFF, the same blue createPage uses for its fill.
        AppHelper.applyRippleBackground(playButton, 180.0F, "#006DFF", "#FFFFFF");

        scrollView.requestFocus();
    }

    /**
     * Each action gets this activity; from its own class it can use only the public members: the
     * widgets, loader, hmPath and the two pages.
     */
    @Override
    public final void setupData() {
        loader.callback = new HankcodeLoadTask(this);
        playButton.clickListener = new HankcodeSaveAction(this);
        timer.callback = new HankcodeClockRefresher(this);
        backButton.clickListener = new HankcodeFinishAction(this);
        helpLabel.clickListener = new HankcodeHelpOpenAction(this);
    }

    /**
     * Same header as the other pages, then a scroll area whose single child stacks, centred, a row
     * of progress indicator and label, the play button and the help link.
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

                //HeadView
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
                    backButton.setText2("← Hankode");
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
                
                //scrollView (scroll)
                scrollView = new ScrollWidget(this);
                rootLayout.addChild(scrollView);
                scrollView.getScrollView().setId(5);
                scrollView.setWidth(-1);
                scrollView.setHeight(-1);
                {
                    //listLayout (vertical)
                    listLayout = new LinearWidget(this);
                    scrollView.addChild(listLayout);
                    listLayout.getLinearLayout().setId(6);
                    listLayout.setWidth(-1);
                    listLayout.setOrientation(LinearLayout.VERTICAL);  //vertical
                    listLayout.setContentGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);  //center horizontal and vertical
                    listLayout.setHeight(-1);
                    {
                        //cardLayout (horizontal)
                        cardLayout = new LinearWidget(this);
                        listLayout.addChild(cardLayout);
                        cardLayout.getLinearLayout().setId(8);
                        cardLayout.setWidth(-1);
                        cardLayout.setOrientation(LinearLayout.HORIZONTAL); //horizontal
                        cardLayout.setHeight(-2);
                        {
                            //progressBar
                            progressBar = new ProgressWidget(this);
                            cardLayout.addChild(progressBar);
                            progressBar.getProgressBar().setId(9);
                            progressBar.setMargin(5);
                            progressBar.setWidth(30);
                            progressBar.setColor("#006DFF");
                            progressBar.setHeight(30);
                            
                            //loadingLabel
                            loadingLabel = new TextWidget(this);
                            cardLayout.addChild(loadingLabel);
                            loadingLabel.getTextView().setId(7);
                            loadingLabel.setMarginTop(5);
                            loadingLabel.setText2("读取中...");
                            loadingLabel.setTextSize2(16);
                            loadingLabel.setTextColor2("#FFFFFF");
                            // The label takes the row width left beside the 30 by 30 indicator and
                            // centres its text vertically against it.
                            loadingLabel.setWidth(-1);
                            loadingLabel.setContentGravity(Gravity.CENTER_VERTICAL);  //center vertical
                            loadingLabel.setHeight(-1);
                        }
                        
                        //playButton
                        playButton = new ButtonWidget(this);
                        listLayout.addChild(playButton);
                        playButton.getButton().setId(10);
                        playButton.setMarginTop(14);
                        playButton.setText2("现在播放");
                        // Hidden at start; nothing in this class makes it visible, so another
                        // class holding this activity must do so.
                        playButton.setVisible(false);
                        playButton.setFillColor("#006DFF");
                        playButton.setTextSize2(16);
                        playButton.setTextColor2("#FFFFFF");
                        playButton.setWidth(-1);
                        // Long press is turned off, so only the click action applies.
                        playButton.setLongClickable(false);
                        // The radius of 180 matches the one passed to applyRippleBackground in
                        // setupViews, so the ripple and the button corners agree.
                        playButton.setCornerRadius(180);
                        playButton.setHeight(-2);
                        
                        //helpLabel
                        helpLabel = new TextWidget(this);
                        listLayout.addChild(helpLabel);
                        helpLabel.getTextView().setId(11);
                        helpLabel.setMarginTop(5);
                        // The bottom margin of 32 leaves space at the end of the scrolled content.
                        helpLabel.setMarginBottom(32);
                        helpLabel.setText2("这是什么？");
                        helpLabel.setTextSize2(13);
                        helpLabel.setTextColor2("#999999");
                        helpLabel.setWidth(-2);
                        // Clickable with a ripple, so the grey text works as a link to the help
                        // action.
                        helpLabel.enableClick();
                        helpLabel.setRipple(true);
                        helpLabel.setHeight(-2);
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
