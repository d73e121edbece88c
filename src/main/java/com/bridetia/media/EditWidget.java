/*
 * Text widget whose view is an EditText. createView builds it, and getEditText and getView return
 * it by casting TextWidget's text view.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class EditWidget extends TextWidget
{
    public EditWidget(Context context)
    {
        super(context);
        // The attached TextChangeWatcher has empty methods, so edits trigger nothing here.
        getEditText().addTextChangedListener(new TextChangeWatcher());
    }

    @Override public final View createView()
    {
        return new EditText(context);
    }

    public final EditText getEditText() { return (EditText)super.getTextView(); }
    @Override public final View getView() { return getEditText(); }

    @Override public final String getText() { return super.getText(); }
}
