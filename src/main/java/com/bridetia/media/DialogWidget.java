/*
 * Collects the title, message and positive button on an AlertDialog.Builder and creates the dialog
 * on the first show.
 */
package com.bridetia.media;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogWidget extends Component
{
	private AlertDialog alertDialog;
	private AlertDialog.Builder alertDialogBuilder;
	public DialogCallback callback;

	public DialogWidget(Context context) {
		super(context);
		alertDialogBuilder = new AlertDialog.Builder(context);
	}//构造函数用于实例化AlertDialog的产生器

	public final void show(){
		// The dialog is built only once, so setters called after the first show do not change it.
		if (alertDialog==null){
			alertDialog = alertDialogBuilder.create();
		}

		alertDialog.show();
	}//对话框真正开始放映
	public final void setTitle(String title){
		alertDialogBuilder.setTitle(title);
	}
	public final void setMessage(String message){
		alertDialogBuilder.setMessage(message);
	}//设置对话框的信息值
	public final void setPositiveButton(String buttonText){
		// A press calls callback.onConfirm if callback is set at that moment.
		alertDialogBuilder.setPositiveButton(buttonText, new PositiveButtonListener(this));
	}
}
