/*
 * Routes a Switch's checked-state changes to the owning SwitchWidget: true goes to
 * onCheckedListener and false to onUncheckedListener, and each is skipped while null.
 */
package com.bridetia.media;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private SwitchWidget switchWidget;

    CheckedChangeListener(SwitchWidget switchWidget) {
        this.switchWidget = switchWidget;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for user toggles and for setChecked alike.
        if (isChecked){
            // The callbacks are read on every event, so they can be assigned after this listener
            // is registered.
            if (switchWidget.onCheckedListener!=null){
                switchWidget.onCheckedListener.onChecked();
            }
        }else {
            if (switchWidget.onUncheckedListener!=null){
                switchWidget.onUncheckedListener.onUnchecked();
            }
        }
    }
}
