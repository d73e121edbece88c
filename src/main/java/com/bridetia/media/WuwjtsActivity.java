/*
 * Builds a page whose scroll view holds a centered column with an icon and a hint to put videos in
 * the /MediaBox/video folder. The column, the icon and the hint are each made clickable in
 * createPage and each given its own listener, built over this activity, in setupData. setupViews
 * only moves focus to the scroll view, so createPage must have run before it.
 */
package com.bridetia.media;

import android.os.Bundle;

public class WuwjtsActivity extends BaseActivity {
    private ScrollWidget scrollView; // 滚动视图
    private LinearWidget centerLayout; // 居中布局
    private ImageWidget emptyIcon; // 空图标
    private TextWidget emptyHintText; // 空提示文本

    @Override
    public final void setupViews() {
        super.setupViews();
        scrollView.requestFocus();
    }

    /**
     * All three targets were made clickable in createPage, and each listener receives this
     * activity.
     */
    @Override
    public final void setupData() {
        centerLayout.clickListener = new WuwjtsCloseListener(this);
        emptyIcon.clickListener = new WuwjtsExitListener(this);
        emptyHintText.clickListener = new WuwjtsBackListener(this);
    }

    @Override
    public final BaseWidget createPage() {
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);

        this.scrollView = new ScrollWidget(this);
        root.addChild(this.scrollView);
        this.scrollView.getView().setId(4);
        this.scrollView.setWidth(-1);
        this.scrollView.setHeight(-1);

        // The whole column is clickable, and the icon and hint inside it also take their own
        // clicks.
        this.centerLayout = new LinearWidget(this);
        this.scrollView.addChild(this.centerLayout);
        this.centerLayout.getView().setId(1);
        this.centerLayout.setWidth(-1);
        this.centerLayout.enableClick();
        this.centerLayout.setOrientation(1);
        this.centerLayout.setContentGravity(17);
        this.centerLayout.setHeight(-2);

        this.emptyIcon = new ImageWidget(this);
        this.centerLayout.addChild(this.emptyIcon);
        this.emptyIcon.getView().setId(5);
        this.emptyIcon.setMarginTop(32);
        this.emptyIcon.setMarginBottom(14);
        this.emptyIcon.setImageSource("Icon/none_191x154.png");
        this.emptyIcon.setWidth(60);
        this.emptyIcon.enableClick();
        this.emptyIcon.setHeight(60);

        this.emptyHintText = new TextWidget(this);
        this.centerLayout.addChild(this.emptyHintText);
        this.emptyHintText.getView().setId(3);
        this.emptyHintText.setMarginBottom(32);
        // The hint is clickable too and is centered within its full-width box.
        this.emptyHintText.setText2("请将视频添加到“/MediaBox/video”文件夹中");
        this.emptyHintText.setTextSize2(16);
        this.emptyHintText.setTextColor2("#999999");
        this.emptyHintText.setWidth(-1);
        this.emptyHintText.enableClick();
        this.emptyHintText.setContentGravity(17);
        this.emptyHintText.setHeight(-2);

        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
