/*
 * Builds a black 175 by 190 page: a header row with a clickable "← 浏览" text and a clock, a centred
 * 50 by 50 progress indicator, a hidden list of video paths, and two non-visual widgets (a
 * repeating timer and a background-task widget). createPage must run first, because setupViews
 * uses its widgets to bind the list adapter to pathList and start the clock. setupData must run
 * after setupViews, because it sets the adapter's provider. setupData gives each listener this
 * activity, and those listeners take over loading, list taps, long presses, clock ticks, back and
 * resume. scanPath walks a directory tree and appends video file paths to fileList, which
 * setupViews creates.
 */
package com.bridetia.media;

import android.os.Bundle;

public class QuanpsmActivity extends BaseActivity{
    /**
     * Static reference that every constructor call overwrites, so it holds the newest
     * QuanpsmActivity; setupData assigns initListener and resumeListener through it rather than
     * through this.
     */
    private static QuanpsmActivity instance;
    
    public ListWidget controller;
    /**
     * Not a seek bar: the 50 by 50 ProgressWidget centred between the header and the list.
     */
    public ProgressWidget seekBar;
    /**
     * Not a visible title: a wrap-content BackgroundTaskWidget whose backgroundWork and
     * postExecuteCallback setupData fills with the load task and its completion task.
     */
    public BackgroundTaskWidget titleView;
    public TextWidget clockView;
	
    /**
     * Adapter built over pathList in setupViews; its item views come from the provider that
     * setupData assigns, so setupData fails if setupViews has not run.
     */
    public ItemAdapter videoList;
    /**
     * Holds the paths scanPath finds; it stays null until setupViews creates it, so scanPath must
     * not be called before then.
     */
    public StringList fileList;
    /**
     * Created with the activity and passed to the ItemAdapter in setupViews as the list's data.
     */
    public StringList pathList = new StringList();
    
    /**
     * Page objects created together with each QuanpsmActivity and kept public, so listeners that
     * receive this activity can reach them.
     */
    public BaseActivity secondPage = new BofqActivity();
    public BaseActivity deletePage = new ShancqrActivity();
    public BaseActivity thirdPage = new WuwjtsActivity();
	

    private RepeatingTimer timer;
    private LinearWidget rootLayout;
    private LinearWidget bottomLayout;
    private TextWidget backButton;

    public QuanpsmActivity(){
		instance = this;
	}
    
    
    @Override
    public final void setupViews() {
        super.setupViews();

        // An exception while wiring the list or starting the clock is shown in an alert instead of
        // ending the page; the focus request after the block still runs.
        try {
            fileList = new StringList();
            new StringList();

            // Needs controller from createPage; videoList must exist before setupData sets its
            // provider.
            videoList = new ItemAdapter(pathList);
            controller.setAdapter(videoList);

            // Replaces the "08:16" placeholder from createPage immediately instead of waiting for
            // the first tick.
            clockView.setText2(AppHelper.formatTime("HH:mm"));
            // Ticks every 1000 ms; each tick goes to the callback that setupData installs.
            timer.start(1000); 
        }
        catch (Exception ex) {
            showAlert("Error", ex);
        }

        // Focus goes to the list even though createPage left it hidden.
        controller.requestFocus();
    }

    /**
     * Depth-first walk: each directory is descended into, and other entries are kept only if the
     * name ends in .mp4, .avi, .mov, .3gp or .flv, written all-lowercase or all-uppercase. For
     * example, clip.MP4 is added but clip.Mp4 is not, since mixed case matches neither form. An
     * exception on one entry is swallowed, and the loop moves on to the next.
     */
    public final void scanPath(String path) {
        String[] files = AppHelper.listFilePaths(path);

        for (int i = 0; i < files.length; i++) {
            try {
                if (AppHelper.isDirectory(files[i])) {
                    // The recursive call appends to the same fileList, so paths accumulate in
                    // visiting order across the whole tree.
                    scanPath(files[i]);
                }
                else {
                    if (files[i].endsWith(".mp4") ||
                        files[i].endsWith(".avi") ||
                        files[i].endsWith(".mov") ||
                        files[i].endsWith(".3gp") ||
                        files[i].endsWith(".flv") ||
                        files[i].endsWith(".MP4") ||
                        files[i].endsWith(".AVI") ||
                        files[i].endsWith(".MOV") ||
                        files[i].endsWith(".3GP") ||
                        files[i].endsWith(".FLV")) {
                        // A single startsWith on this prefix excludes every file below that
                        // download folder under external storage, including files in its
                        // subfolders.
                        if (!files[i].startsWith(StoragePaths.externalStoragePath + "/Android/media/cn.luern0313.wristbilibili/download/")) {
                            fileList.add(files[i]);
                        }
                    }
                }
            }
            catch (Exception ex) { }
        }
    }
    
	 /**
	  * Each handler is constructed with this activity so it can work on the public widgets and
	  * lists; the fields used here are all set by createPage and setupViews.
	  */
	 @Override
	    public final void setupData() {
	        instance.initListener = new QuanpsmEmptyChecker(this);
	        // The load work and its completion callback are attached to the same
	        // BackgroundTaskWidget.
	        titleView.backgroundWork = new QuanpsmLoadTask(this);
	        titleView.postExecuteCallback = new QuanpsmLoadFinishTask(this);
	        videoList.provider = new QuanpsmLayoutFactory(this);
	        controller.itemClickListener = new QuanpsmIndexListener(this);
	        controller.itemLongClickListener = new QuanpsmIndexActionListener(this);
	        timer.callback = new QuanpsmClockRefresher(this);
	        backButton.clickListener = new QuanpsmFinishAction(this);
	        instance.resumeListener = new QuanpsmRestartAction(this);
	    }
	 
    /**
     * Creates the widget tree top-down and stores each widget in a field; setupViews and setupData
     * dereference these fields, so this must run before either of them.
     */
    @Override
    public final BaseWidget createPage() {
        //create root (absolute)
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setFillColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        {
            //rootLayout (vertical)
        	
            rootLayout = new LinearWidget(this);
            root.addChild(rootLayout);
            rootLayout.getLinearLayout().setId(1);
            // -1 and -2 passed to setWidth and setHeight are the values of
            // ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
            rootLayout.setWidth(-1);
            rootLayout.setOrientation(1);  //vertical
            rootLayout.setHeight(-1);
            {
                //bottomLayout (horizontal)
                bottomLayout = new LinearWidget(this);
                rootLayout.addChild(bottomLayout);
                bottomLayout.getLinearLayout().setId(2);
                bottomLayout.setWidth(-1);
                bottomLayout.setOrientation(0); //horizontal
                bottomLayout.setContentGravity(16);  //center vertical
                bottomLayout.setHeight(-2);
                {
                    //backButton
                    backButton = new TextWidget(this);
                    bottomLayout.addChild(backButton);
                    backButton.getTextView().setId(2);
                    backButton.setText2("← 浏览");
                    backButton.setPadding(7);
                    backButton.setFont("Fonts/Bold.ttf");
                    backButton.setTextSize2(18);
                    backButton.setTextColor2("#006DFF");
                    backButton.setWidth(-2);
                    backButton.enableClick();
                    backButton.setHeight(-2);
                    
                    //clockView
                    clockView = new TextWidget(this);
                    bottomLayout.addChild(clockView);
                    clockView.getTextView().setId(5);
                    clockView.setText2("08:16");
                    clockView.setPadding(7);
                    clockView.setMarginRight(7);
                    clockView.setTextSize2(18);
                    clockView.setTextColor2("#FFFFFF");
                    // Width -1 makes the clock fill the row left over after the wrap-content back
                    // text, and gravity 21 pushes the time to the right edge.
                    clockView.setWidth(-1);
                    clockView.setContentGravity(21);  //right center
                    clockView.setHeight(-1);
                }
                
                //seekBar
                seekBar = new ProgressWidget(this);
                rootLayout.addChild(seekBar);
                seekBar.getProgressBar().setId(24);
                seekBar.setMarginTop(5);
                seekBar.setWidth(50);
                seekBar.setLayoutGravity(17);  //center
                seekBar.setColor("#006DFF");
                seekBar.setHeight(50);

                //controller
                controller = new ListWidget(this);
                rootLayout.addChild(controller);
                controller.getListView().setId(5);
                controller.setFillColor("#000000");
                controller.setWidth(-1);
                // The list starts hidden; nothing in this class shows it, so a listener holding
                // this activity must do that.
                controller.setVisible(false);
                controller.setHeight(-1);
                
                //timer
                timer = new RepeatingTimer(this);
                // The timer and the background-task widget are added as wrap-content children of
                // the column even though they draw nothing of their own.
                rootLayout.addChild(timer);
                timer.getView().setId(12);
                timer.setWidth(-2);
                timer.setHeight(-2);
                
                //titleView
                titleView = new BackgroundTaskWidget(this);
                rootLayout.addChild(titleView);
                titleView.getView().setId(6);
                titleView.setWidth(-2);
                titleView.setHeight(-2);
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
