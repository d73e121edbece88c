/*
 * Base class that only keeps a context. Its layout setters do nothing, getView builds a new hidden
 * view, and dp2 converts density-independent units to pixels using that context.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;

public class Component {

    /**
     * Stays null after the no-argument constructor; getView then returns null, and dp2 must not be
     * called.
     */
    public Context context;

    public Component() {
    }

    public Component(Context context) {
        this.context = context;
    }

    /**
     * With no context this returns null. Otherwise each call returns a new GONE view that takes no
     * layout space.
     */
    public View getView()
    {
        if(context == null)
        {
            return null;
        }
        else
        {
            View av = new View(context);
            av.setVisibility(View.GONE);
            return av;
        }
    }

    /**
     * Empty here, so sizing and margin calls on a plain Component change nothing.
     */
    public void setWidth(int width){

    }

    public void setHeight(int height){

    }

    public void setMarginLeft(int margin){

    }

    public void setMarginTop(int margin){

    }

    public void setMarginRight(int margin){

    }

    public void setMarginBottom(int margin){

    }
    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which is 28 px. Needs a
     * non-null context.
     */
    public final int dp2(int dp) {
        //获取当前手机的像素密度
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

}
