/*
 * Lists video files found under a directory tree, with a back label, a clock and a progress widget
 * above the list. createPage builds the page, including the timer and a BackgroundTaskWidget as
 * child widgets. setupViews binds an ItemAdapter on pendingList to the list view and starts the
 * clock. setupData attaches the scan task, the completion callback, the row factory, and the
 * click, clock and resume listeners. scanDirectory fills videoList, while the adapter reads
 * pendingList.
 */
package com.bridetia.media;

import android.os.Bundle;

public class ZilkActivity extends BaseActivity
{

//Fields
public StringList videoList;//字符串列表
/**
 * The adapter is built on this list, not on videoList, which is the one scanDirectory fills.
 */
public StringList pendingList = new StringList();
public ItemAdapter adapter;
public BaseActivity bofqPage = new BofqActivity();
public BaseActivity shancqrPage = new ShancqrActivity();
public BaseActivity wuwjtsPage = new WuwjtsActivity();

private LinearWidget topRow;
private LinearWidget titleRow;
private TextWidget backLabel;
public TextWidget clockText;//文本框
public ProgressWidget statusBar;
public ListWidget listView;
/**
 * Assigned in createPage, so setupViews, which starts it, and onDestroy both depend on createPage
 * having run.
 */
private RepeatingTimer timer;//定时器

public BackgroundTaskWidget loadingIndicator;//任务条
//Methods
@Override public final void setupViews()
{
super.setupViews();

try
{
// videoList is replaced with a fresh empty list each time setupViews runs.
this.videoList = new StringList();
new StringList();
this.adapter = new ItemAdapter(this.pendingList);
this.listView.setAdapter(this.adapter);
this.clockText.setText2(AppHelper.formatTime("HH:mm"));
this.timer.start(1000);
}
catch (Exception ex)
{
// Any failure in the block above is reported through showAlert, and listView.refresh still runs
// afterwards.
showAlert("Error", ex);
}

this.listView.refresh();
}

/**
 * Walks dir depth-first, recursing into each subdirectory and adding every file whose path ends in
 * one of five video extensions written all lower case or all upper case. For example, "a/clip.MP4"
 * is added but "a/clip.Mp4" is not. Matches are appended to videoList in listing order.
 */
public final void scanDirectory(String dir)//扫描目录
{
String[] files = AppHelper.listFilePaths(dir);
for (int i = 0; i < files.length; i++ ) {
	if (AppHelper.isDirectory(files[i])) {
		scanDirectory(files[i]);
	}
	else
	{
		if (files[i].endsWith(".mp4")
			|| files[i].endsWith(".avi")
			|| files[i].endsWith(".mov")
			|| files[i].endsWith(".3gp")
			|| files[i].endsWith(".flv")
			|| files[i].endsWith(".MP4")
			|| files[i].endsWith(".AVI")
			|| files[i].endsWith(".MOV")
			|| files[i].endsWith(".3GP")
			|| files[i].endsWith(".FLV")
			) {
			this.videoList.add(files[i]);
		}
	}

}
}
@Override public final void setupData()
{
// initListener and resumeListener are set on the static instance, the ZilkActivity most recently
// constructed. That is this object only if no other ZilkActivity was created after it.
ZilkActivity.instance.initListener = new ZilkEmptyStateListener(this);
this.loadingIndicator.backgroundWork = new ZilkScanTask(this);
this.loadingIndicator.postExecuteCallback = new ZilkLoadTask(this);

this.adapter.provider = new ZilkPageFactory(this);

this.listView.itemClickListener = new ZilkItemClickListener(this);
this.listView.itemLongClickListener = new ZilkItemLongClickListener(this);
this.timer.callback = new ZilkClockListener(this);
this.backLabel.clickListener = new ZilkFinishListener(this);
ZilkActivity.instance.resumeListener = new ZilkRestartListener(this);
}
/**
 * Each constructor call reassigns this field, so it always names the last ZilkActivity created.
 */
static private ZilkActivity instance;
public ZilkActivity()
{
	instance = this;
}
@Override public final BaseWidget createPage()
{
//Creating all the root controls
AbsoluteWidget root0 = new AbsoluteWidget(this);//绝对布局
root0.setFillColor("#000000");
// The root has a fixed size of 175 by 190.
root0.setWidth(175);
root0.setHeight(190);

//Creating all the subcontrols
this.topRow = new LinearWidget(this);
root0.addChild(this.topRow);
this.topRow.getLinearLayout().setId(1);
this.topRow.setWidth(-1);
this.topRow.setOrientation(1);
this.topRow.setHeight(-1);
this.titleRow = new LinearWidget(this);
this.topRow.addChild(this.titleRow);
this.titleRow.getLinearLayout().setId(2);
this.titleRow.setWidth(-1);
this.titleRow.setOrientation(0);
this.titleRow.setContentGravity(16);
this.titleRow.setHeight(-2);
this.backLabel = new TextWidget(this);
this.titleRow.addChild(this.backLabel);
this.backLabel.getTextView().setId(2);
this.backLabel.setText2("← 资料库");
this.backLabel.setPadding(7);
this.backLabel.setFont("Fonts/Bold.ttf");
this.backLabel.setTextSize2(18);
this.backLabel.setTextColor2("#006DFF");
this.backLabel.setWidth(-2);
this.backLabel.enableClick();
this.backLabel.setHeight(-2);
this.clockText = new TextWidget(this);
this.titleRow.addChild(this.clockText);
this.clockText.getTextView().setId(5);
this.clockText.setText2("08:16");
this.clockText.setPadding(7);
this.clockText.setMarginRight(7);
this.clockText.setTextSize2(18);
this.clockText.setTextColor2("#FFFFFF");
this.clockText.setWidth(-1);
this.clockText.setContentGravity(21);
this.clockText.setHeight(-1);
// A 50 by 50 progress widget sits centered under the title row and above the list.
this.statusBar = new ProgressWidget(this);
this.topRow.addChild(this.statusBar);
this.statusBar.getProgressBar().setId(24);
this.statusBar.setMarginTop(5);
this.statusBar.setWidth(50);
this.statusBar.setLayoutGravity(17);
this.statusBar.setColor("#006DFF");
this.statusBar.setHeight(50);
this.listView = new ListWidget(this);
this.topRow.addChild(this.listView);
this.listView.getListView().setId(5);
this.listView.setFillColor("#000000");
this.listView.setWidth(-1);
this.listView.setRipple(false);
this.listView.setHeight(-1);

// Unlike ZhuckActivity's field-initialised timer, this one is created here and added to topRow as
// a widget. The same applies to loadingIndicator, which setupData dereferences.
this.timer = new RepeatingTimer(this);
this.topRow.addChild(this.timer);
this.timer.getView().setId(12);
this.timer.setWidth(-2);
this.timer.setHeight(-2);

this.loadingIndicator = new BackgroundTaskWidget(this);
this.topRow.addChild(this.loadingIndicator);
this.loadingIndicator.getView().setId(6);
this.loadingIndicator.setWidth(-2);
this.loadingIndicator.setHeight(-2);

return root0;
}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

}

@Override
protected void onDestroy() {
	super.onDestroy();
	// The clock's timer stops with its page.
	this.timer.start(0);
}


}
