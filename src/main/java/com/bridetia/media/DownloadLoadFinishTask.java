/*
 * Runs after the download scan finishes. When videos were found, it shows the video list and
 * copies titles from titleList into fileList for the row factory; when none were found, it shows
 * switchView instead.
 */
package com.bridetia.media;

final class DownloadLoadFinishTask implements PostExecuteCallback {

    private ShiphcActivity activity;

    DownloadLoadFinishTask(ShiphcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        if (!activity.videoList.isEmpty()) {
            activity.listView.setVisible(true);
            activity.cacheButton.setVisible(false);
            // Copies one title per video, so titleList must hold at least videoList.size()
            // entries; entry i of fileList becomes title i.
            if (activity.listView.getVisibility() == 0) {
                for (int i = 0; i < (int) (activity.videoList.size() + 0); ++i) {
                    activity.fileList.add(activity.titleList.getString(i));
                }
            }

            try {
                activity.videoAdapter.notifyDataSetChanged();
                activity.listView.refresh();
            } catch (Exception e) {
                activity.showAlert("Error", e);
            }
        } else {
            activity.cacheButton.setVisible(false);
            activity.switchView.setVisible(true);
            activity.switchView.refresh();
        }
    }
}
