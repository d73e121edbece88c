/*
 * Builds a black 175 by 190 page whose full-size, clickable column centres a 50 by 50 icon above a
 * "删除" label. setupViews, which needs the widgets from createPage, gives the icon a white ripple
 * background clipped to a fully rounded shape. setupData then hands this activity to four
 * handlers: a tap anywhere on the column, a parameter callback, and a tap and a long press on the
 * icon.
 */
package com.bridetia.media;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.widget.LinearLayout;

public class ShancqrActivity extends BaseActivity{
    /**
     * Overwritten by each constructor call; setupData assigns paramListener through it rather than
     * through this.
     */
    private static ShancqrActivity instance;
    
    private LinearWidget rootLayout;
    private ImageWidget iconView;
    private TextWidget labelView;

    public String imagePath;
    public ShancqrActivity(){
    	instance = this;
    }
    
    @Override
    public final void setupViews() {
        super.setupViews();
        
        //add ripple to button
        BaseWidget button = iconView;
        int color = Color.parseColor("#ffffff");
        int[][] states = new int[][] {
            {android.R.attr.state_pressed},
            {android.R.attr.state_focused},
            {android.R.attr.state_activated},
            new int[0] //default
        };
        int[] colors = new int[] {color, color, color, color};
        ColorStateList colorStateList = new ColorStateList(states, colors);

        //add radius to background
        float[] outerRadii = new float[] { 360, 360, 360, 360, 360, 360, 360, 360 };
        RoundRectShape rr = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable sd = new ShapeDrawable();
        sd.setShape(rr);
        // This colour only fills the mask: RippleDrawable uses the mask to bound where the ripple
        // draws and never shows it itself.
        sd.getPaint().setColor(color);
        sd.getPaint().setStyle(Paint.Style.FILL);

        //create RippleDrawable
        RippleDrawable rd = new RippleDrawable(colorStateList, null, sd);
        button.getView().setBackground(rd);
    }

    @Override
    public final void setupData() {
        // rootLayout covers the whole page and is clickable, so taps outside the icon reach the
        // finish action.
        rootLayout.clickListener = new ShancqrFinishAction(this);
        instance.paramListener = new ShancqrTitleCallback(this);
        iconView.clickListener = new ShancqrDeleteHoldAction(this);
        // Tap and long press on the icon get separate actions; setLongClickable(true) in
        // createPage lets the long press reach the second.
        iconView.longClickListener = new ShancqrDeleteConfirmAction(this);
    }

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
            rootLayout.setWidth(-1);
            rootLayout.enableClick();
            rootLayout.setOrientation(LinearLayout.VERTICAL);  //vertical
            rootLayout.setContentGravity(17);  //center horizontal and vertical
            rootLayout.setHeight(-1);
            {
                //iconView
                iconView = new ImageWidget(this);
                rootLayout.addChild(iconView);
                iconView.getImageView().setId(2);
                iconView.setImageSource("Icon/ic_del.png");
                iconView.setWidth(50);
                iconView.enableClick();
                iconView.setLongClickable(true);
                iconView.setAdjustBounds();
                iconView.setHeight(50);

                //labelView
                labelView = new TextWidget(this);
                rootLayout.addChild(labelView);
                labelView.getTextView().setId(3);
                labelView.setMarginTop(5);
                labelView.setText2("删除");
                labelView.setTextSize2(16);
                labelView.setTextColor2("#FFFFFF");
                labelView.setWidth(-1);
                labelView.setContentGravity(17);  //center horizontal and vertical
                labelView.setHeight(-2);
            }
           
        }
        return root;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


}
