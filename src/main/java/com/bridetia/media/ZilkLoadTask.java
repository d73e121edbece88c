/*
 * Completion step after the scan. It builds pendingList, the display names, from videoList, then
 * has the adapter and the list redraw so the rows show the new names. A failure during the redraw
 * becomes an alert instead of a crash.
 */
package com.bridetia.media;

/**
 * Runs when the library scan ends: lists the videos' names, or opens wuwjtsPage when there are
 * none.
 */
final class ZilkLoadTask implements PostExecuteCallback {

    private ZilkActivity activity;

    ZilkLoadTask(ZilkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        if (!activity.videoList.isEmpty()) {
            activity.listView.setVisible(true);
            activity.statusBar.setVisible(false);
            for (int i = 0; i < activity.videoList.size(); i++) {
                // Entry i of pendingList is the name of video i, so both lists stay aligned by
                // index.
                activity.pendingList.add(AppHelper.readFileText(activity.videoList.getString(i)));
            }

            try {
                // Called after the loop, so rows are rebuilt from a complete pendingList.
                activity.adapter.notifyDataSetChanged();
                activity.listView.refresh();
            } catch (Exception e) {
                activity.showAlert("Error", e);
            }
        } else {
            // With no videos, this activity closes and wuwjtsPage opens instead.
            activity.finish();
            // finish only marks this page to close, so openActivity still runs from it next.
            activity.openActivity(activity.wuwjtsPage);
        }
    }
}
