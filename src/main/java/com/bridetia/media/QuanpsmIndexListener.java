/*
 * Tapping a row opens secondPage with that row's fileList entry, which is the full path rather
 * than the displayed name.
 */
package com.bridetia.media;

final class QuanpsmIndexListener implements IndexListener {

    private QuanpsmActivity activity;

    QuanpsmIndexListener(QuanpsmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        activity.openActivityWithParam(activity.secondPage, activity.fileList.getString(position));
    }
}
