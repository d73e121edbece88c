/*
 * Wraps a TextView and offers text, size, colour, font, line and paint settings, each reaching the
 * view through getTextView. ButtonWidget and SwitchWidget override getTextView, so the same
 * setters act on their Button or Switch.
 */
package com.bridetia.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

// 继承自控件，包含文字控制的通用方法
public class TextWidget extends BaseWidget {
	/**
	 * Kept for loading asset fonts in setFont.
	 */
	private Context context4;

	public TextWidget(Context context){
		super(context);
		this.context4=context;
	}
	@Override
	public View createView() {
		return new TextView(context);
	}

	// 设置文字大小的函数
	public final void setTextSize2(int textSize) { 
		// The size is in scaled pixels (sp), TextView's default unit.
		getTextView().setTextSize(textSize);
	}

	// 设置文本内容的函数
	public final void setText2(String text) { 
		getTextView().setText(text);
	}
	
	@Override
	public View getView(){
		return getTextView();
	} 

//设置文本颜色
	public final void setTextColor2(String c)
	{
		// Throws IllegalArgumentException for a string Color.parseColor cannot read.
		int color= Color.parseColor(c);
		getTextView().setTextColor(color);
	}

	public final void setFont(String path){
		// Paths without a leading "/" are asset names, e.g. "fonts/a.ttf"; all others are file
		// paths.
		if (!path.startsWith("/")){
			Typeface fileTypeface = Typeface.createFromAsset(context4.getAssets(), path);
			getTextView().setTypeface(fileTypeface);
		}else{
			Typeface fileTypeface = Typeface.createFromFile(path);
			getTextView().setTypeface(fileTypeface);
		}

	}

	public final void setLines2(int lines){
		// Fixes the height at exactly this many lines, unlike setMaxLines2, which only caps it.
		getTextView().setLines(lines);
	}

	public TextView getTextView(){
		return (TextView) super.getView();
	}
	public final void setMaxLines2(int maxLines){
		getTextView().setMaxLines(maxLines);
	}

	public String getText() {
		return getTextView().getText().toString(); 
	}
	
	public final void setMinLinesTwo(){
		getTextView().setMinLines(2);
	}

	public final void setFakeBold(){
		// Adds the flag, keeping the other paint flags.
		getTextView().getPaint().setFlags(getTextView().getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
	} //伪粗体

	public final void setEllipsizeEnd(){
		// The ellipsis shows only when the line count is limited.
		getTextView().setEllipsize(TextUtils.TruncateAt.END);
	}

	public final void disableFontPadding(){
		getTextView().setIncludeFontPadding(false);
	}

	public final void setStrikeThrough(){
		// Adds the flag, keeping the other paint flags.
		getTextView().setPaintFlags(getTextView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	// Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
	public final void setTextStyle(int style){
		getTextView().setTypeface(getTextView().getTypeface(), style);
	}
}
