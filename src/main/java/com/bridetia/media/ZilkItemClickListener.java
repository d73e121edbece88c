/*
 * Row click handler. The position indexes videoList directly, so rows must keep videoList's order
 * for the right path to play.
 */
package com.bridetia.media;

/**
 * A tap on a library row opens bofqPage with that video's path.
 */
final class ZilkItemClickListener implements IndexListener {

    private ZilkActivity activity;

    ZilkItemClickListener(ZilkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        activity.openActivityWithParam(activity.bofqPage, activity.videoList.getString(position));
    }
}
