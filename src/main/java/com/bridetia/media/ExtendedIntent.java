/*
 * Intent subclass that offers Intent's empty and copying constructors.
 */
package com.bridetia.media;

import android.content.Intent;

public final class ExtendedIntent  extends Intent{
    public ExtendedIntent(){
        super();
    }

    public ExtendedIntent(Intent in){
        super(in);
    }
}
