/*
 * Long-pressing a download item deletes nothing here; it only shows an alert that says where
 * deletion is done instead.
 */
package com.bridetia.media;

final class DownloadDeleteHintAction implements IndexActionListener {

    private ShiphcActivity activity;

    DownloadDeleteHintAction(ShiphcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(int position) {
        activity.showAlert("删除视频", "请在\"腕上哔哩APP>离线缓存\"中操作");
    }
}
