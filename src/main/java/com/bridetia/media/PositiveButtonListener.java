/*
 * When the positive button is pressed, calls the DialogWidget's callback.onConfirm if it is set.
 */
package com.bridetia.media;

import android.content.DialogInterface;

final class PositiveButtonListener implements DialogInterface.OnClickListener {
    private DialogWidget dialog;

    PositiveButtonListener(DialogWidget dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // this.dialog is the widget; the parameter of the same name is the framework's dialog.
        if (this.dialog.callback!=null){
            this.dialog.callback.onConfirm();
        }
    }
}
