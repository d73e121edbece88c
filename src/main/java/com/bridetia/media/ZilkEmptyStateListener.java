/*
 * Init hook of the library page. The isEmpty guard means a page whose videoList already holds
 * entries is neither hidden nor scanned again, and the task starts only after the status bar
 * shows.
 */
package com.bridetia.media;

/**
 * Starts the library scan when the page opens with no videos listed.
 */
final class ZilkEmptyStateListener implements InitListener {

    private ZilkActivity activity;

    ZilkEmptyStateListener(ZilkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit() {
        // With no videos yet, hide listView, show statusBar and run loadingIndicator to start
        // loading.
        if (activity.videoList.isEmpty()) {
            activity.listView.setVisible(false);
            activity.statusBar.setVisible(true);
            activity.loadingIndicator.execute();
        }
    }
}
