/*
 * On init, when fileList is empty, hides controller, shows seekBar and runs titleView's task; when
 * the list has entries, it changes nothing.
 */
package com.bridetia.media;

final class QuanpsmEmptyChecker implements InitListener {

    private QuanpsmActivity activity;

    QuanpsmEmptyChecker(QuanpsmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit() {
        if (activity.fileList.isEmpty()) {
            activity.controller.setVisible(false);
            activity.seekBar.setVisible(true);
            activity.titleView.execute();
        }
    }
}
