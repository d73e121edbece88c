/*
 * Long-pressing a row opens secondPage with fileList's entry at that position, so row order must
 * follow fileList.
 */
package com.bridetia.media;

final class QitljlbIndexActionListener implements IndexActionListener {

    private QitljlbActivity activity;

    QitljlbIndexActionListener(QitljlbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(int position) {
        activity.openActivityWithParam(activity.secondPage, activity.fileList.getString(position));
    }
}
