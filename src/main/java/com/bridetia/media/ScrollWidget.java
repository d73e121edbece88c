/*
 * Container backed by a ScrollView; getContainer, getScrollView and getView all return that same
 * view. A ScrollView takes only one direct child, so addChild can succeed only once.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public final class ScrollWidget extends ContainerWidget{

    public ScrollWidget(Context context) {
        super(context);
    }

    @Override
    public final View createView(){
        ScrollView scrollView = new ScrollView(context);
        return scrollView;
    }

    public final ScrollView getScrollView(){
        ScrollView scrollView = (ScrollView) super.getContainer();
        return scrollView;
    }


    @Override
    public final View getView(){

        return getScrollView();
    }
}
