/*
 * Switch callback that stores true under the 播放记忆 preference when the switch is checked.
 */
package com.bridetia.media;

final class PlayMemoryOnAction implements OnCheckedCallback {

    @Override
    public final void onChecked() {
        AppHelper.putBoolean("播放记忆", true);
    }
}
