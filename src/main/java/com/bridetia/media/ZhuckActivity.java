/*
 * Builds and runs the main menu page. A fixed-width absolute root holds a title bar with a live
 * clock and, below it, a scrollable column of tappable rows, a tip line and a PermissionHelper.
 * createPage constructs the widget tree and assigns the fields. setupViews sets the clock, starts
 * its timer, may jump straight to shipHmPage, and applies ripples to the rows. setupData attaches
 * the clock callback and one listener per row, each given this activity. setupViews and setupData
 * use fields that only createPage assigns, so createPage has to run first.
 */
package com.bridetia.media;

import android.os.Bundle;

public class ZhuckActivity extends BaseActivity
{

//Fields
public TextWidget clockText;
/**
 * Shown or hidden by setupViews according to the "腕上哔哩" setting; a tap runs ZhuckTipListener.
 */
public TextWidget tipText;
private LinearWidget contentLayout;//线性布局
/**
 * Created together with the page object rather than in createPage, and never added to the layout.
 * Its callback is attached in setupData, and setupViews starts it.
 */
private RepeatingTimer timer = new RepeatingTimer();

private LinearWidget topBar;
private TextWidget titleText;//文本框
private ScrollWidget ticker;
private LinearWidget listLayout;//线性布局
private LinearWidget libraryRow;
private ImageWidget libraryIcon;
private TextWidget libraryLabel;
private LinearWidget folderRow;
private ImageWidget folderIcon;
private TextWidget folderLabel;
private LinearWidget urlRow;
private ImageWidget urlIcon;
private TextWidget urlLabel;
private LinearWidget downloadedRow;
private ImageWidget downloadedIcon;
private TextWidget downloadedLabel;
/**
 * setupViews gives this row a top margin whenever tipText is hidden.
 */
public LinearWidget hankodeRow;
private ImageWidget hankodeIcon;
private TextWidget hankodeLabel;
private LinearWidget settingsRow;
private ImageWidget settingsIcon;
private TextWidget settingsLabel;
private LinearWidget aboutRow;
private ImageWidget aboutIcon;
private TextWidget aboutLabel;
/**
 * setupViews relies on this widget for its permission check; it is also placed as the last child
 * of the row list.
 */
public PermissionHelper bottomBar;//权限助手

/**
 * One object for each target page is created along with this activity, and these are what
 * openActivity receives, as with shipHmPage in setupViews. Constructing zilkPage here also makes
 * it ZilkActivity's static instance, since that constructor assigns instance.
 */
public BaseActivity quanpsmPage = new QuanpsmActivity();
public BaseActivity zilkPage = new ZilkActivity();
public BaseActivity daklmtPage = new DaklmtActivity();
public BaseActivity yixzPage = new YixzActivity();
public BaseActivity shezymPage = new ShezymActivity();
public BaseActivity shipHmPage = new ShipHmActivity();
public BaseActivity guanyckPage = new GuanyckActivity();
public BaseActivity bangzckPage = new BangzckActivity();
//Methods
@Override public final void setupViews()
{
// The base setup runs first. Every call below dereferences widgets that createPage assigned.
super.setupViews();

// The time is filled in immediately, so the clock is right before the timer's first tick.
this.clockText.setText2(AppHelper.formatTime("HH:mm"));
this.clockText.setVisible(true);
this.timer.start(1000);

this.ticker.requestFocus();//得到焦点
// The automatic jump to shipHmPage needs all three conditions: bottomBar does not report the
// write-storage permission as held; the "自动读H码" setting is true, which is also its value when
// never stored; and keydata.hmd exists under BrideTia/cache/media on external storage. If any one
// fails, the menu stays on screen.
if (!this.bottomBar.hasPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}))//判断权限为假
{
if (AppHelper.getBoolean("自动读H码", true))//判断真假
{
if (AppHelper.fileExists(StoragePaths.externalStoragePath + "/BrideTia/cache/media/keydata.hmd"))
{
openActivity(this.shipHmPage);
}

}

}

// The setting defaults to false, so the tip shows until "腕上哔哩" is stored as true.
if (!AppHelper.getBoolean("腕上哔哩", false))//判断真假
{
this.tipText.setVisible(true);//修改可见性
}
else
{
this.tipText.setVisible(false);//修改可见性
// hankodeRow is built without a top margin because the tip above it carries its own margin. When
// the tip is hidden, this 5 matches the gap used between the other rows.
this.hankodeRow.setMarginTop(5);//修改高度
}

//给手指触摸过的控件添加波纹效果
AppHelper.applyRippleBackground(this.folderRow, 30.0F, "#222222", "#FFFFFF");//此手表
// Each menu row, including folderRow above, gets the same ripple: radius 30, a #222222 base
// matching the fill set in createPage, and a #FFFFFF highlight. tipText is left out because
// createPage already enables its ripple with setRipple(true).
AppHelper.applyRippleBackground(this.libraryRow, 30.0F, "#222222", "#FFFFFF");//资料库
AppHelper.applyRippleBackground(this.urlRow, 30.0F, "#222222", "#FFFFFF");//URL
AppHelper.applyRippleBackground(this.downloadedRow, 30.0F, "#222222", "#FFFFFF");//下载的视频
AppHelper.applyRippleBackground(this.hankodeRow, 30.0F, "#222222", "#FFFFFF");
AppHelper.applyRippleBackground(this.settingsRow, 30.0F, "#222222", "#FFFFFF");//设置
AppHelper.applyRippleBackground(this.aboutRow, 30.0F, "#222222", "#FFFFFF");//关于
}


@Override public final void setupData()
{
// Only the callback is attached here; the timer itself is started in setupViews.
this.timer.callback = new ZhuckClockListener(this);

// createPage made each row clickable with enableClick, and these assignments give each row its own
// handler object.
this.folderRow.clickListener = new ZhuckFolderListener(this);
this.libraryRow.clickListener = new ZhuckLibraryListener(this);
this.urlRow.clickListener = new ZhuckUrlListener(this);
this.downloadedRow.clickListener = new ZhuckDownloadedListener(this);
this.hankodeRow.clickListener = new ZhuckHankodeListener(this);
this.settingsRow.clickListener = new ZhuckSettingsListener(this);
this.aboutRow.clickListener = new ZhuckAboutListener(this);
this.tipText.clickListener = new ZhuckTipListener(this);

}


@Override public final BaseWidget createPage()
{
//Creating all the root controls
AbsoluteWidget root0 = new AbsoluteWidget(this);//绝对布局
// The absolute root has a fixed width of 175 and a black fill; it is the page returned at the end.
root0.setFillColor("#000000");
root0.setWidth(175);
root0.setHeight(-1);

//Creating all the subcontrols
this.contentLayout = new LinearWidget(this);
// contentLayout holds topBar first and then the ticker scroll view, so the title bar stays put
// while the rows scroll.
root0.addChild(this.contentLayout);
this.contentLayout.getLinearLayout().setId(1);
this.contentLayout.setWidth(-1);
this.contentLayout.setOrientation(1);
this.contentLayout.setHeight(-1);
this.topBar = new LinearWidget(this);
this.contentLayout.addChild(this.topBar);
// Ids repeat here: topBar reuses contentLayout's 1, clockText and ticker both use 5, and the rows,
// icons and labels share 8, 13 and 11. The code in this class reaches every widget through its
// field, never by id.
this.topBar.getLinearLayout().setId(1);
this.topBar.setWidth(-1);
this.topBar.setOrientation(0);
this.topBar.setHeight(-2);
this.titleText = new TextWidget(this);
this.topBar.addChild(this.titleText);
this.titleText.getTextView().setId(2);
this.titleText.setText2("抬腕视频");
this.titleText.setPadding(7);
this.titleText.setFont("Fonts/Bold.ttf");
this.titleText.setTextSize2(23);
this.titleText.setTextColor2("#006DFF");
this.titleText.setWidth(-2);
this.titleText.setHeight(-2);
this.clockText = new TextWidget(this);
this.topBar.addChild(this.clockText);
this.clockText.getTextView().setId(5);
// The text set here is only a placeholder until setupViews puts in the current time.
this.clockText.setText2("08:16");
this.clockText.setPadding(7);
this.clockText.setMarginRight(7);
this.clockText.setTextSize2(18);
this.clockText.setTextColor2("#FFFFFF");
this.clockText.setWidth(-1);
this.clockText.setContentGravity(21);
this.clockText.setHeight(-1);

this.ticker = new ScrollWidget(this);
this.contentLayout.addChild(this.ticker);
this.ticker.getScrollView().setId(5);
this.ticker.setWidth(-1);
this.ticker.setHeight(-1);
this.listLayout = new LinearWidget(this);
// listLayout is the ticker's single child, and every menu row is added to it in display order.
this.ticker.addChild(this.listLayout);
this.listLayout.getLinearLayout().setId(6);
this.listLayout.setWidth(-1);
this.listLayout.setOrientation(1);
this.listLayout.setHeight(-1);
// Every menu row follows the same recipe: a clickable LinearWidget with a #222222 fill and corner
// radius 15, holding a 25 by 25 icon and then a label. Rows after the first add a top margin of 5.
this.libraryRow = new LinearWidget(this);
this.listLayout.addChild(this.libraryRow);
this.libraryRow.getLinearLayout().setId(8);
this.libraryRow.setFillColor("#222222");
this.libraryRow.setWidth(-1);
this.libraryRow.enableClick();
this.libraryRow.setOrientation(0);
this.libraryRow.setCornerRadius(15);
this.libraryRow.setContentGravity(17);
this.libraryRow.setHeight(-2);
this.libraryIcon = new ImageWidget(this);
this.libraryRow.addChild(this.libraryIcon);
this.libraryIcon.getImageView().setId(13);
this.libraryIcon.setImageSource("Icon/dropbox_48x48.png");
this.libraryIcon.setMargin(11);
this.libraryIcon.setWidth(25);
this.libraryIcon.setHeight(25);
this.libraryLabel = new TextWidget(this);
this.libraryRow.addChild(this.libraryLabel);
this.libraryLabel.getTextView().setId(11);
this.libraryLabel.setMarginTop(5);
this.libraryLabel.setMarginBottom(5);
this.libraryLabel.setText2("资料库");
this.libraryLabel.setMarginRight(5);
this.libraryLabel.setTextSize2(16);
this.libraryLabel.setTextColor2("#FFFFFF");
this.libraryLabel.setWidth(-1);
this.libraryLabel.setLines2(2);
this.libraryLabel.setMaxLines2(2);
this.libraryLabel.setMinLinesTwo();
this.libraryLabel.setEllipsizeEnd();
this.libraryLabel.setContentGravity(16);
this.libraryLabel.setHeight(-2);
this.folderRow = new LinearWidget(this);
this.listLayout.addChild(this.folderRow);
this.folderRow.getLinearLayout().setId(8);
this.folderRow.setMarginTop(5);
this.folderRow.setFillColor("#222222");
this.folderRow.setWidth(-1);
this.folderRow.enableClick();
this.folderRow.setOrientation(0);
this.folderRow.setCornerRadius(15);
this.folderRow.setContentGravity(17);
this.folderRow.setHeight(-2);
this.folderIcon = new ImageWidget(this);
this.folderRow.addChild(this.folderIcon);
this.folderIcon.getImageView().setId(13);
this.folderIcon.setImageSource("Icon/folder_48x48.png");
this.folderIcon.setMargin(11);
this.folderIcon.setWidth(25);
this.folderIcon.setHeight(25);
this.folderLabel = new TextWidget(this);
this.folderRow.addChild(this.folderLabel);
this.folderLabel.getTextView().setId(11);
this.folderLabel.setMarginTop(5);
this.folderLabel.setMarginBottom(5);
this.folderLabel.setText2("此手表");
this.folderLabel.setMarginRight(5);
this.folderLabel.setTextSize2(16);
this.folderLabel.setTextColor2("#FFFFFF");
this.folderLabel.setWidth(-1);
this.folderLabel.setLines2(1);
this.folderLabel.setMaxLines2(2);
this.folderLabel.setMinLinesTwo();
this.folderLabel.setEllipsizeEnd();
this.folderLabel.setContentGravity(16);
this.folderLabel.setHeight(-2);
this.urlRow = new LinearWidget(this);
this.listLayout.addChild(this.urlRow);
this.urlRow.getLinearLayout().setId(8);
this.urlRow.setMarginTop(5);
this.urlRow.setFillColor("#222222");
this.urlRow.setWidth(-1);
this.urlRow.enableClick();
this.urlRow.setOrientation(0);
this.urlRow.setCornerRadius(15);
this.urlRow.setContentGravity(17);
this.urlRow.setHeight(-2);
this.urlIcon = new ImageWidget(this);
this.urlRow.addChild(this.urlIcon);
this.urlIcon.getImageView().setId(13);
this.urlIcon.setImageSource("Icon/drawing_48x48.png");
this.urlIcon.setMargin(11);
this.urlIcon.setWidth(25);
this.urlIcon.setHeight(25);
this.urlLabel = new TextWidget(this);
this.urlRow.addChild(this.urlLabel);
this.urlLabel.getTextView().setId(11);
this.urlLabel.setMarginTop(5);
this.urlLabel.setMarginBottom(5);
this.urlLabel.setText2("打开URL");
this.urlLabel.setMarginRight(5);
this.urlLabel.setTextSize2(16);
this.urlLabel.setTextColor2("#FFFFFF");
this.urlLabel.setWidth(-1);
this.urlLabel.setLines2(2);
this.urlLabel.setMaxLines2(2);
this.urlLabel.setMinLinesTwo();
this.urlLabel.setEllipsizeEnd();
this.urlLabel.setContentGravity(16);
this.urlLabel.setHeight(-2);
this.downloadedRow = new LinearWidget(this);
this.listLayout.addChild(this.downloadedRow);
this.downloadedRow.getLinearLayout().setId(8);
this.downloadedRow.setMarginTop(5);
this.downloadedRow.setFillColor("#222222");
this.downloadedRow.setWidth(-1);
this.downloadedRow.enableClick();
this.downloadedRow.setOrientation(0);
this.downloadedRow.setCornerRadius(15);
this.downloadedRow.setContentGravity(17);
this.downloadedRow.setHeight(-2);
this.downloadedIcon = new ImageWidget(this);
this.downloadedRow.addChild(this.downloadedIcon);
this.downloadedIcon.getImageView().setId(13);
this.downloadedIcon.setImageSource("Icon/download_48x48.png");
this.downloadedIcon.setMargin(11);
this.downloadedIcon.setWidth(25);
this.downloadedIcon.setHeight(25);
this.downloadedLabel = new TextWidget(this);
this.downloadedRow.addChild(this.downloadedLabel);
this.downloadedLabel.getTextView().setId(11);
this.downloadedLabel.setMarginTop(5);
this.downloadedLabel.setMarginBottom(5);
this.downloadedLabel.setText2("已下载项目");
this.downloadedLabel.setMarginRight(5);
this.downloadedLabel.setTextSize2(16);
this.downloadedLabel.setTextColor2("#FFFFFF");
this.downloadedLabel.setWidth(-1);
this.downloadedLabel.setLines2(2);
this.downloadedLabel.setMaxLines2(2);
this.downloadedLabel.setMinLinesTwo();
this.downloadedLabel.setEllipsizeEnd();
this.downloadedLabel.setContentGravity(16);
this.downloadedLabel.setHeight(-2);
// The tip line sits between the downloaded row and hankodeRow. It is clickable with its own
// ripple, which is why setupViews leaves it out of applyRippleBackground.
this.tipText = new TextWidget(this);
this.listLayout.addChild(this.tipText);
this.tipText.getTextView().setId(15);
this.tipText.setText2("可打开QQ缓存和浏览器下载的视频。");
this.tipText.setPadding(5);
this.tipText.setMargin(5);
this.tipText.setTextSize2(13);
this.tipText.setTextColor2("#999999");
this.tipText.setWidth(-1);
this.tipText.enableClick();
this.tipText.setRipple(true);
this.tipText.setHeight(-2);
// No top margin is set here; setupViews supplies one when tipText is hidden.
this.hankodeRow = new LinearWidget(this);
this.listLayout.addChild(this.hankodeRow);
this.hankodeRow.getLinearLayout().setId(8);
this.hankodeRow.setFillColor("#222222");
this.hankodeRow.setWidth(-1);
this.hankodeRow.enableClick();
this.hankodeRow.setOrientation(0);
this.hankodeRow.setCornerRadius(15);
this.hankodeRow.setContentGravity(17);
this.hankodeRow.setHeight(-2);
this.hankodeIcon = new ImageWidget(this);
this.hankodeRow.addChild(this.hankodeIcon);
this.hankodeIcon.getImageView().setId(13);
this.hankodeIcon.setImageSource("Icon/view_list_512x512.png");
this.hankodeIcon.setMargin(11);
this.hankodeIcon.setWidth(25);
this.hankodeIcon.setHeight(25);
this.hankodeLabel = new TextWidget(this);
this.hankodeRow.addChild(this.hankodeLabel);
this.hankodeLabel.getTextView().setId(11);
this.hankodeLabel.setMarginTop(5);
this.hankodeLabel.setMarginBottom(5);
this.hankodeLabel.setText2("Lumocode");
this.hankodeLabel.setMarginRight(5);
this.hankodeLabel.setTextSize2(16);
this.hankodeLabel.setTextColor2("#FFFFFF");
this.hankodeLabel.setWidth(-1);
this.hankodeLabel.setLines2(2);
this.hankodeLabel.setMaxLines2(2);
this.hankodeLabel.setMinLinesTwo();
this.hankodeLabel.setEllipsizeEnd();
this.hankodeLabel.setContentGravity(16);
this.hankodeLabel.setHeight(-2);
this.settingsRow = new LinearWidget(this);
this.listLayout.addChild(this.settingsRow);
this.settingsRow.getLinearLayout().setId(8);
this.settingsRow.setMarginTop(5);
this.settingsRow.setFillColor("#222222");
this.settingsRow.setWidth(-1);
this.settingsRow.enableClick();
this.settingsRow.setOrientation(0);
this.settingsRow.setCornerRadius(15);
this.settingsRow.setContentGravity(17);
this.settingsRow.setHeight(-2);
this.settingsIcon = new ImageWidget(this);
this.settingsRow.addChild(this.settingsIcon);
this.settingsIcon.getImageView().setId(13);
this.settingsIcon.setImageSource("Icon/cog_48x48.png");
this.settingsIcon.setMargin(11);
this.settingsIcon.setWidth(25);
this.settingsIcon.setHeight(25);
this.settingsLabel = new TextWidget(this);
this.settingsRow.addChild(this.settingsLabel);
this.settingsLabel.getTextView().setId(11);
this.settingsLabel.setMarginTop(5);
this.settingsLabel.setMarginBottom(5);
this.settingsLabel.setText2("设置");
this.settingsLabel.setMarginRight(5);
this.settingsLabel.setTextSize2(16);
this.settingsLabel.setTextColor2("#FFFFFF");
this.settingsLabel.setWidth(-1);
this.settingsLabel.setLines2(2);
this.settingsLabel.setMaxLines2(2);
this.settingsLabel.setMinLinesTwo();
this.settingsLabel.setEllipsizeEnd();
this.settingsLabel.setContentGravity(16);
this.settingsLabel.setHeight(-2);
this.aboutRow = new LinearWidget(this);
this.listLayout.addChild(this.aboutRow);
this.aboutRow.getLinearLayout().setId(8);
this.aboutRow.setMarginTop(5);
// The bottom margin of 32 leaves room below the last menu row.
this.aboutRow.setMarginBottom(32);
this.aboutRow.setFillColor("#222222");
this.aboutRow.setWidth(-1);
this.aboutRow.enableClick();
this.aboutRow.setOrientation(0);
this.aboutRow.setCornerRadius(15);
this.aboutRow.setContentGravity(17);
this.aboutRow.setHeight(-2);
this.aboutIcon = new ImageWidget(this);
this.aboutRow.addChild(this.aboutIcon);
this.aboutIcon.getImageView().setId(13);
this.aboutIcon.setImageSource("Icon/information_48x48.png");
this.aboutIcon.setMargin(11);
this.aboutIcon.setWidth(25);
this.aboutIcon.setHeight(25);
this.aboutLabel = new TextWidget(this);
this.aboutRow.addChild(this.aboutLabel);
this.aboutLabel.getTextView().setId(11);
this.aboutLabel.setMarginTop(5);
this.aboutLabel.setMarginBottom(5);
this.aboutLabel.setText2("关于");
this.aboutLabel.setMarginRight(5);
this.aboutLabel.setTextSize2(16);
this.aboutLabel.setTextColor2("#FFFFFF");
this.aboutLabel.setWidth(-1);
this.aboutLabel.setLines2(2);
this.aboutLabel.setMaxLines2(2);
this.aboutLabel.setMinLinesTwo();
this.aboutLabel.setEllipsizeEnd();
this.aboutLabel.setContentGravity(16);
this.aboutLabel.setHeight(-2);
// bottomBar must exist before setupViews runs, because setupViews calls its hasPermissions.
this.bottomBar = new PermissionHelper(this);
this.listLayout.addChild(this.bottomBar);
this.bottomBar.getView().setId(14);
this.bottomBar.setWidth(-2);
this.bottomBar.setHeight(-2);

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
