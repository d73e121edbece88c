package com.bridetia.media;

final class QuanpsmLoadFinishTask implements PostExecuteCallback {

    private QuanpsmActivity activity;

    QuanpsmLoadFinishTask(QuanpsmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        if (!activity.fileList.isEmpty()) {
            activity.controller.setVisible(true);
            activity.seekBar.setVisible(false);
            // 0 is View.VISIBLE, so file names are added only once controller is showing.
            if (activity.controller.getVisibility() == 0) {
                for (int i = 0; i < (int) (activity.fileList.size() + 0); ++i) {
                    // Entry i of pathList is the name of file i, so both lists stay aligned by
                    // index.
                    activity.pathList.add(AppHelper.readFileText(activity.fileList.getString(i)));
                }
            }

            try {
                activity.videoList.notifyDataSetChanged();
                activity.controller.refresh();
            } catch (Exception e) {
                activity.showAlert("Error", e);
            }
        } else {
            // With no files, this activity closes and thirdPage opens instead.
            activity.finish();
            activity.openActivity(activity.thirdPage);
        }
    }
}
