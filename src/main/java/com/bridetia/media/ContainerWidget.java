/*
 * Wraps a ViewGroup and adds child widgets to it. addChild adds the child's view first and only
 * then captures its layout params, so the child's margin and gravity setters work with the
 * parent's params type.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContainerWidget extends BaseWidget{
    public ContainerWidget(Context context) {
        super(context);
    }

    List children=new ArrayList<>();

    public void addChild(Component childWidget){
        // Other Component types are skipped and not recorded in children.
        if (childWidget instanceof BaseWidget){
            BaseWidget baseWidget = (BaseWidget) childWidget;
            ViewGroup container = getContainer();
            container.addView(baseWidget.getView());
            baseWidget.captureLayoutParams();
            children.add(baseWidget);
        }
    }
    /**
     * The wrapped view must be a ViewGroup, or this cast throws ClassCastException.
     */
    public ViewGroup getContainer(){
        ViewGroup container= (ViewGroup) super.getView();
        return container;
    }

    @Override
    public View getView(){

        return getContainer();
    }
}
