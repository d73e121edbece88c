/*
 * TextWatcher whose three methods are empty, so attaching it, as EditWidget does, has no effect on
 * edits.
 */
package com.bridetia.media;

import android.text.Editable;
import android.text.TextWatcher;

final class TextChangeWatcher implements TextWatcher {
    @Override public final void afterTextChanged(Editable editable) {}

    @Override public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
}
