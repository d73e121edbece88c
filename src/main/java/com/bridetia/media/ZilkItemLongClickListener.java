/*
 * Long-press handler; the full path at the row's position in videoList becomes shancqrPage's
 * launch param.
 */
package com.bridetia.media;

/**
 * A long press on a library row opens shancqrPage with that video's path.
 */
final class ZilkItemLongClickListener implements IndexActionListener {

    private ZilkActivity activity;

    ZilkItemLongClickListener(ZilkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(int position) {
        activity.openActivityWithParam(activity.shancqrPage, activity.videoList.getString(position));
    }
}
