/*
 * Click handler that removes the preference stored under "腕上哔哩" and shows a toast saying the
 * change applies at the next launch.
 */
package com.bridetia.media;

final class AutoStartHandler implements OnClickCallback {
    private GuanyckActivity activity;

    AutoStartHandler(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.removePref("腕上哔哩");
        activity.showToast("下次启动时生效");
    }
}
