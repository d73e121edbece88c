/*
 * Row factory for the library list. provide builds a fresh widget tree for each position: a
 * full-width outer layout holding a black card, and inside the card a rounded #222222 vertical
 * layout with two text fields. Each widget is also stored in the returned WidgetMap under a text
 * key, and the first text field is then filled from pendingList at the same position.
 */
package com.bridetia.media;

/**
 * Builds one library row: a card holding the video's name and a hidden second line.
 */
final class ZilkPageFactory implements ItemProvider {

    private ZilkActivity activity;

    ZilkPageFactory(ZilkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WidgetMap provide(int position) {
        ZilkActivity activity = this.activity;
        WidgetMap wmData = new WidgetMap();
        LinearWidget linearLayout = new LinearWidget(activity);
        // These keys are the ones looked up with getWidget below.
        wmData.putWidget("线性布局", linearLayout);
        // Ids 1 to 5 repeat in every row, so they are unique only within one row's tree.
        linearLayout.getLinearLayout().setId(1);
        linearLayout.setWidth(-1);
        linearLayout.setHeight(-2);
        CardLayoutBuilder cardLayout = new CardLayoutBuilder(activity);
        wmData.putWidget("卡片1", cardLayout);
        linearLayout.addChild(cardLayout);
        cardLayout.getView().setId(2);
        cardLayout.setFillColor("#000000");
        cardLayout.setWidth(-1);
        cardLayout.setHeight(-1);
        LinearWidget linearLayout2 = new LinearWidget(activity);
        wmData.putWidget("线性布局1", linearLayout2);
        cardLayout.addChild(linearLayout2);
        linearLayout2.getLinearLayout().setId(3);
        linearLayout2.setTopPaddingDefault();
        linearLayout2.setMarginTop(5);
        linearLayout2.setBottomPaddingDefault();
        linearLayout2.setRightPaddingDefault();
        linearLayout2.setFillColor("#222222");
        linearLayout2.setWidth(-1);
        linearLayout2.setLeftPaddingDefault();
        linearLayout2.setOrientation(1);
        linearLayout2.setCornerRadius(30);
        linearLayout2.setHeight(-1);
        TextWidget textField = new TextWidget(activity);
        wmData.putWidget("文本框1", textField);
        linearLayout2.addChild(textField);
        textField.getTextView().setId(4);
        // Replaced below by the pendingList entry when that lookup succeeds.
        textField.setText2("文本框1");
        textField.setTextSize2(16);
        textField.setTextColor2("#FFFFFF");
        textField.setWidth(-1);
        // The title is held to exactly two lines (lines, maximum and minimum are all two), and
        // longer names end in an ellipsis.
        textField.setLines2(2);
        textField.setMaxLines2(2);
        textField.setMinLinesTwo();
        textField.setEllipsizeEnd();
        textField.setContentGravity(19);
        textField.setHeight(-2);
        TextWidget textField2 = new TextWidget(activity);
        wmData.putWidget("文本框2", textField2);
        linearLayout2.addChild(textField2);
        textField2.getTextView().setId(5);
        textField2.setMarginTop(2);
        textField2.setText2("文本框2");
        // Hidden, and nothing in provide sets its text afterwards, so this text never shows.
        textField2.setVisible(false);
        textField2.setTextSize2(13);
        textField2.setTextColor2("#FFFFFF");
        textField2.setWidth(-1);
        textField2.setMaxLines2(1);
        textField2.setEllipsizeEnd();
        textField2.setHeight(-2);
        // These lookups return linearLayout2 and textField, the objects stored under those keys
        // above.
        LinearWidget itemLayout = (LinearWidget) wmData.getWidget("线性布局1");
        TextWidget titleField = (TextWidget) wmData.getWidget("文本框1");
        try {
            // The row text comes from pendingList. On failure an alert is shown and the row is
            // still returned.
            titleField.setText2(this.activity.pendingList.getString(position));
            // Repeats the radius 30 and the #222222 fill given to the layout above; this step is
            // skipped when reading the title throws.
            AppHelper.applyRippleBackground(itemLayout, 30.0F, "#222222", "#FFFFFF");
        } catch (Exception e) {
            this.activity.showAlert("Error", e);
        }
        // The map is returned even after an alert, so the list always gets a row for the position.
        return wmData;
    }
}
