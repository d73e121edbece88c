/*
 * Long-click callback that deletes the file at imagePath and, on success, also removes the
 * preference keyed by that path. In either case it sets the 重启窗口 flag, so the list screen
 * recreates on resume, and then closes this screen.
 */
package com.bridetia.media;

final class ShancqrDeleteConfirmAction implements OnLongClickCallback {

    private ShancqrActivity activity;

    ShancqrDeleteConfirmAction(ShancqrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongClick() {
        if (AppHelper.deleteFile(activity.imagePath)) {
            AppHelper.removePref(activity.imagePath);
            activity.showToast("删除成功");
        } else { activity.showToast("删除失败"); }
        AppHelper.putBoolean("重启窗口", true);
        activity.finish();
    }
}
