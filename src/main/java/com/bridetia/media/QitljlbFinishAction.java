/*
 * Click callback that closes its QitljlbActivity by calling finish on it.
 */
package com.bridetia.media;

final class QitljlbFinishAction implements OnClickCallback {

    private QitljlbActivity activity;

    QitljlbFinishAction(QitljlbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
