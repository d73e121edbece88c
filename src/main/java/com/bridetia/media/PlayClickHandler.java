/*
 * Click handler that opens playerActivity with the entered address as its param extra. If the
 * input is empty, it shows a toast asking for a video address instead.
 */
package com.bridetia.media;

final class PlayClickHandler implements OnClickCallback {
    private DaklmtActivity activity;

    PlayClickHandler(DaklmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if(!activity.urlInput.getText().isEmpty()) {
            activity.openActivityWithParam(activity.playerActivity, activity.urlInput.getText());
        }
        else {
            activity.showToast("请输入视频地址");
        }
    }
}
