/*
 * Wraps an Android Button, which makes BaseWidget wire its click and touch relays. getView and
 * getTextView both return the same Button through getButton, so TextWidget's setters act on it.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ButtonWidget extends TextWidget
{
	public ButtonWidget(Context context) {
		super(context);
	}
	@Override
	public View createView() {
		return new Button(context);
	}
	public Button getButton()
	{
		Button btn = (Button) super.getTextView();
		return btn;
	}
	
	@Override
	public View getView(){
		return getButton();
	}
	
	@Override
	public TextView getTextView(){
		return getButton();
	}
}
