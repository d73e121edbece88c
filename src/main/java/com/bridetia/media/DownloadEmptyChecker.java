/*
 * On init, when videoList has no entries, hides the list, shows cacheButton and runs pager's task;
 * when the list has entries, it changes nothing.
 */
package com.bridetia.media;

final class DownloadEmptyChecker implements InitListener {

    private ShiphcActivity activity;

    DownloadEmptyChecker(ShiphcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit() {
        if (activity.videoList.isEmpty()) {
            activity.listView.setVisible(false);
            activity.cacheButton.setVisible(true);
            activity.pager.execute();
        }
    }
}
