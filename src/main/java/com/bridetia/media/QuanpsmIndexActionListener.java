/*
 * Long-pressing a row opens deletePage, passing the full file path from fileList at that position
 * as the parameter.
 */
package com.bridetia.media;

final class QuanpsmIndexActionListener implements IndexActionListener {

    private QuanpsmActivity activity;

    QuanpsmIndexActionListener(QuanpsmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(int position) {
        activity.openActivityWithParam(activity.deletePage, activity.fileList.getString(position));
    }
}
