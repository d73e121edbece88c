/*
 * Lists video files for the user to pick. The page has a header with a back title and a clock, a
 * progress ring, a hidden "no files" notice and a list, plus a timer widget and a background-task
 * widget in its tree. scanDirectory walks a folder tree into fileList. setupViews resets fileList,
 * binds an ItemAdapter over textList to the list and starts the clock. setupData wires the scan
 * task and its post-execute callback, list clicks, the clock and the lifecycle listeners.
 */
package com.bridetia.media;

import android.os.Bundle;

public class QitljlbActivity extends BaseActivity {
    private static QitljlbActivity instance;

    public QitljlbActivity() {
        instance = this;
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        try {
            // fileList is replaced with an empty list on each setupViews call, so scanDirectory
            // starts fresh. The adapter is bound to textList, not to fileList.
            fileList = new StringList();
            new StringList();
            // playerView is created only here, and setupData assigns playerView.provider.
            // setupViews must therefore run before setupData, or that line throws
            // NullPointerException.
            playerView = new ItemAdapter(textList);
            listView.setAdapter(playerView);

            timeView.setText2(AppHelper.formatTime("HH:mm"));
            timer.start(1000);
        }
        catch(Exception e) {
            // Any exception from the setup steps is shown in an alert instead of ending the page,
            // and focus still moves to the list afterwards.
            showAlert("Error", e);

        }

        listView.requestFocus();
    }

    public StringList fileList;
    public StringList textList = new StringList();

    // Recursively collects video files below the given path
    public final void scanDirectory(String path) {
        // Results are added to fileList, not returned, so fileList must be non-null before the
        // first call. setupViews supplies a fresh list.
        String[] files = AppHelper.listFilePaths(path);
        for(int i = 0; i < files.length; i++) {

            // Folders are searched depth-first, each subfolder in full before the next entry of
            // its parent. A file's position in the list therefore follows the listing order of
            // every folder on its path.
            if(AppHelper.isDirectory(files[i])) {
                scanDirectory(files[i]);
            }
            else if(files[i].endsWith(".mp4") || files[i].endsWith(".avi") || files[i].endsWith(".mov") || files[i].endsWith(".3gp") || files[i].endsWith(".flv") || files[i].endsWith(".MP4") || files[i].endsWith(".AVI") || files[i].endsWith(".MOV") || files[i].endsWith(".3GP") || files[i].endsWith(".FLV")) {
                // Only all-lowercase or all-uppercase extensions match. For example, "clip.mp4"
                // and "clip.MP4" are added, while "clip.Mp4" and ".mkv" files are skipped.
                fileList.add(files[i]);
            }
        }
    }

    @Override
    public final void setupData() {
        instance.paramListener = new QitljlbSetPathListener(this);
        instance.initListener = new QitljlbEmptyListListener(this);
        refreshView.backgroundWork = new QitljlbScanTask(this);
        refreshView.postExecuteCallback = new QitljlbListLoadedListener(this);
        playerView.provider = new QitljlbPageFactory(this);
        listView.itemClickListener = new QitljlbIndexListener(this);
        listView.itemLongClickListener = new QitljlbIndexActionListener(this);
        timer.callback = new QitljlbClockRefresher(this);
        titleView.clickListener = new QitljlbFinishAction(this);
        instance.resumeListener = new QitljlbRestartListener(this);
    }

    private LinearWidget headerLayout;
    private LinearWidget contentLayout;
    private TextWidget titleView;
    public TextWidget timeView;
    public ProgressWidget accentBar;
    public TextWidget emptyView;
    public ListWidget listView;
    /**
     * Unlike the other pages, the timer here is a widget built in createPage and added to the
     * tree. It is null until createPage runs, and onDestroy depends on that having happened.
     */
    private RepeatingTimer timer;
    public BackgroundTaskWidget refreshView;

    @Override
    public final BaseWidget createPage() {
        AbsoluteWidget rootAbsoluteLayout = new AbsoluteWidget(this);
        rootAbsoluteLayout.setFillColor("#000000");
        rootAbsoluteLayout.setWidth(175);
        rootAbsoluteLayout.setHeight(190);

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
        contentLayout.setContentGravity(16);
        contentLayout.setHeight(-2);

        titleView = new TextWidget(this);
        contentLayout.addChild(titleView);
        titleView.getTextView().setId(2);
        titleView.setText2("← 打开视频");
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
        timeView.setContentGravity(21);
        timeView.setHeight(-1);

        accentBar = new ProgressWidget(this);
        headerLayout.addChild(accentBar);
        accentBar.getProgressBar().setId(24);
        accentBar.setMarginTop(5);
        accentBar.setWidth(50);
        accentBar.setLayoutGravity(17);
        accentBar.setColor("#006DFF");
        accentBar.setHeight(50);

        emptyView = new TextWidget(this);
        headerLayout.addChild(emptyView);
        emptyView.getTextView().setId(25);
        emptyView.setMarginTop(7);
        emptyView.setText2("无视频文件");
        // Starts hidden. It is public, like accentBar and listView, so code outside createPage can
        // change it.
        emptyView.setVisible(false);
        emptyView.setTextSize2(18);
        emptyView.setTextColor2("#FFFFFF");
        emptyView.setWidth(-1);
        emptyView.setContentGravity(17);
        emptyView.setHeight(-2);

        listView = new ListWidget(this);
        headerLayout.addChild(listView);
        listView.getListView().setId(5);
        listView.setFillColor("#000000");
        listView.setWidth(-1);
        listView.setDividerEnabled(false);
        listView.setHeight(-1);

        timer = new RepeatingTimer(this);
        headerLayout.addChild(timer);
        timer.getView().setId(12);
        timer.setWidth(-2);
        timer.setHeight(-2);

        refreshView = new BackgroundTaskWidget(this);
        headerLayout.addChild(refreshView);
        refreshView.getView().setId(6);
        refreshView.setWidth(-2);
        refreshView.setHeight(-2);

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

    public ItemAdapter playerView;
    /**
     * Both pages are built as field initialisers. Constructing BofqActivity reassigns its static
     * instance field to the new object.
     */
    public BaseActivity firstPage = new BofqActivity();
    /**
     * Public, and never assigned in this class. scanDirectory takes its starting folder as an
     * argument instead.
     */
    public String path;
    public BaseActivity secondPage = new ShancqrActivity();
}
