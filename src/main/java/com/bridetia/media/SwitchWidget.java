/*
 * Wraps a Switch, which BaseWidget treats as a Button. A CheckedChangeListener, registered once
 * the view exists, maps its state changes to onCheckedListener and onUncheckedListener.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

public final class SwitchWidget extends ButtonWidget{
    public OnCheckedCallback onCheckedListener;
    public OnUncheckedCallback onUncheckedListener;

    public SwitchWidget(Context context) {
        super(context);

        ((Switch) super.getButton()).setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    @Override
    public View createView() {
        return new Switch(context);
    }

    public final Switch getSwitch(){
        return (Switch) super.getButton();
    }

    @Override
    public final View getView(){
        return (Switch) super.getButton();
    }

    /**
     * Setting the state it already has fires no callback; a real change fires the matching one.
     */
    public final void setChecked(boolean isChecked){
        ((Switch) super.getButton()).setChecked(isChecked);
    }

    @Override
    public final TextView getTextView(){
        return (Switch) super.getButton();
    }
}
