/*
 * Builds the widget tree for one row of the Qitljlb list each time provide is called. An outer
 * linear layout holds a card, the card holds an inner linear layout, and that layout holds two
 * text fields. Every widget is registered in a WidgetMap under its name, and the returned map is
 * how callers reach the row's parts. The title is taken from the activity's textList at the
 * requested index, which QitljlbListLoadedListener fills in fileList order.
 */
package com.bridetia.media;

final class QitljlbPageFactory
        implements ItemProvider
{
    private QitljlbActivity activity;

    QitljlbPageFactory(QitljlbActivity value)
    {
        this.activity = value;
    }

    @Override
    public final WidgetMap provide(int that)
    {
        QitljlbActivity obj = this.activity;
        // A new set of widgets is created on every call; nothing is reused between rows.
        WidgetMap nameMap = new WidgetMap();

        //Creating all the root controls
        LinearWidget linearLayout = new LinearWidget(obj);
        nameMap.putWidget("线性布局", linearLayout);
        linearLayout.getLinearLayout().setId(1);
        linearLayout.setWidth(-1);
        linearLayout.setHeight(-2);

        //Creating all the subcontrols
        CardLayoutBuilder cardLayout = new CardLayoutBuilder(obj);
        nameMap.putWidget("卡片1", cardLayout);
        linearLayout.addChild(cardLayout);
        cardLayout.getView().setId(2);
        cardLayout.setFillColor("#000000");
        cardLayout.setWidth(-1);
        cardLayout.setHeight(-1);
        LinearWidget linearLayout2 = new LinearWidget(obj);
        nameMap.putWidget("线性布局1", linearLayout2);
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
        // This radius of 30 is the same one later passed to applyRippleBackground, so the ripple
        // follows the rounded inner layout.
        linearLayout2.setCornerRadius(30);
        linearLayout2.setHeight(-1);
        TextWidget textField = new TextWidget(obj);
        nameMap.putWidget("文本框1", textField);
        linearLayout2.addChild(textField);
        textField.getTextView().setId(4);
        textField.setText2("文本框1");
        textField.setTextSize2(16);
        textField.setTextColor2("#FFFFFF");
        textField.setWidth(-1);
        textField.setLines2(2);
        textField.setMaxLines2(2);
        textField.setMinLinesTwo();
        textField.setEllipsizeEnd();
        textField.setContentGravity(19);
        textField.setHeight(-2);
        TextWidget textField2 = new TextWidget(obj);
        nameMap.putWidget("文本框2", textField2);
        linearLayout2.addChild(textField2);
        textField2.getTextView().setId(5);
        textField2.setMarginTop(2);
        textField2.setText2("文本框2");
        // The second text field is built hidden, and provide only sets the first field's text, so
        // each row shows just its title.
        textField2.setVisible(false);
        textField2.setTextSize2(13);
        textField2.setTextColor2("#FFFFFF");
        textField2.setWidth(-1);
        textField2.setMaxLines2(1);
        textField2.setEllipsizeEnd();
        textField2.setHeight(-2);

        new Placeholder();
        // These lookups must use the same names the widgets were registered under above.
        LinearWidget itemLayout = (LinearWidget) nameMap.getWidget("线性布局1");
        TextWidget titleField = (TextWidget) nameMap.getWidget("文本框1");
        try
        {
            // that is the row index, so provide(2) shows textList entry 2, which holds the name
            // read for fileList entry 2. If the lookup or the styling throws, showAlert reports it
            // and the map is still returned, with the title left as "文本框1".
            titleField.setText2(this.activity.textList.getString(that));

            AppHelper.applyRippleBackground(itemLayout, 30.0F, "#222222", "#FFFFFF");
        }
        catch (Exception ex)
        {
            this.activity.showAlert("Error", ex);
        }

        return nameMap;
    }
}
