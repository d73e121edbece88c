/*
 * Tapping a row opens firstPage, passing fileList's entry at that position as the parameter.
 */
package com.bridetia.media;

final class QitljlbIndexListener implements IndexListener {

    private QitljlbActivity activity;

    QitljlbIndexListener(QitljlbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        activity.openActivityWithParam(activity.firstPage, activity.fileList.getString(position));
    }
}
