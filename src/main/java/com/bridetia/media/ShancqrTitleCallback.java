/*
 * Stores the page parameter as imagePath, the path that the long-click delete action later
 * removes.
 */
package com.bridetia.media;

final class ShancqrTitleCallback implements ParamListener {

    private ShancqrActivity activity;

    ShancqrTitleCallback(ShancqrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onParam(String paramValue) {
        activity.imagePath = paramValue;
    }
}
