/*
 * Builds one list row for the download screen on each provide call: an outer full-width linear
 * layout holds a black card, which holds a padded dark inner layout with two text boxes. Every
 * widget goes into a WidgetMap under a name, and the same names are used later to fetch the inner
 * layout and the first text box back. The first text box then shows fileList's entry at the row's
 * position, and the inner layout gets a ripple background with radius 15.
 */
package com.bridetia.media;

final class DownloadLayoutFactory implements ItemProvider {

    private ShiphcActivity activity;

    DownloadLayoutFactory(ShiphcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WidgetMap provide(int position) {
        ShiphcActivity activity = this.activity;
        WidgetMap wmData = new WidgetMap();
        LinearWidget linearWidget1 = new LinearWidget(activity);
        // Because each widget is registered as soon as it is built, the returned map exposes the
        // whole row by name.
        wmData.putWidget("线性布局", linearWidget1);
        // IDs 1 to 5 repeat in every row, so they only tell widgets apart within a single row.
        linearWidget1.getLinearLayout().setId(1);
        linearWidget1.setWidth(-1);
        linearWidget1.setHeight(-2);
        CardLayoutBuilder cardLayoutBuilder1 = new CardLayoutBuilder(activity);
        wmData.putWidget("卡片1", cardLayoutBuilder1);
        linearWidget1.addChild(cardLayoutBuilder1);
        cardLayoutBuilder1.getLayout().setId(2);
        cardLayoutBuilder1.setBackgroundColor("#000000");
        cardLayoutBuilder1.setWidth(-1);
        cardLayoutBuilder1.setHeight(-1);
        LinearWidget linearWidget12 = new LinearWidget(activity);
        wmData.putWidget("线性布局1", linearWidget12);
        cardLayoutBuilder1.addChild(linearWidget12);
        linearWidget12.getLinearLayout().setId(3);
        linearWidget12.setPadding(5);
        linearWidget12.setBackgroundColor("#222222");
        linearWidget12.setWidth(-1);
        linearWidget12.setContentGravity(16);
        linearWidget12.setOrientation(1);
        linearWidget12.setMinHeight(30);
        linearWidget12.setHeight(-1);
        TextWidget textWidget1 = new TextWidget(activity);
        wmData.putWidget("文本框1", textWidget1);
        linearWidget12.addChild(textWidget1);
        textWidget1.getTextView().setId(4);
        textWidget1.setText2("文本框1");
        textWidget1.setTextSize2(16);
        textWidget1.setTextColor2("#FFFFFF");
        textWidget1.setWidth(-1);
        textWidget1.setLines2(2);
        textWidget1.setMaxLines2(2);
        textWidget1.setMinLinesTwo();
        textWidget1.setEllipsizeEnd();
        textWidget1.setLayoutGravity(19);
        textWidget1.setHeight(-2);
        TextWidget textWidget11 = new TextWidget(activity);
        wmData.putWidget("文本框2", textWidget11);
        linearWidget12.addChild(textWidget11);
        textWidget11.getTextView().setId(5);
        textWidget11.setTextStyle(2);
        textWidget11.setText2("文本框2");
        // The second text box starts hidden, and nothing in this method shows it.
        textWidget11.setVisible(false);
        textWidget11.setTextSize2(13);
        textWidget11.setTextColor2("#FFFFFF");
        textWidget11.setWidth(-1);
        textWidget11.setMaxLines2(1);
        textWidget11.setEllipsizeEnd();
        textWidget11.setHeight(-2);
        new Placeholder();
        // These keys must match the names used with putWidget above for the lookups and casts to
        // find the right widgets.
        LinearWidget columnMatchWidgetTwo = (LinearWidget) wmData.getWidget("线性布局1");
        TextWidget rowMatchWidgetOne = (TextWidget) wmData.getWidget("文本框1");
        // If setting the title or the background throws, an alert shows and the row is still
        // returned, keeping whatever text was set by then.
        try {
            rowMatchWidgetOne.setText2(this.activity.fileList.getString(position));
            AppHelper.applyRippleBackground(columnMatchWidgetTwo, 15.0F, "#222222", "#FFFFFF");
        } catch (Exception e) {
            this.activity.showAlert("Error", e);
        }
        return wmData;
    }
}
