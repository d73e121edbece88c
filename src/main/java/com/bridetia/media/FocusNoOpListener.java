/*
 * Focus listener that ignores every change; BaseWidget sets it on Button views.
 */
package com.bridetia.media;

import android.view.View;

final class FocusNoOpListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // No-op
    }
}
