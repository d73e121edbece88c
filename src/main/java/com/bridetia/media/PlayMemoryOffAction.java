/*
 * Switch callback that stores false under the 播放记忆 preference when the switch is unchecked.
 */
package com.bridetia.media;

final class PlayMemoryOffAction implements OnUncheckedCallback {

    @Override
    public final void onUnchecked() {
        AppHelper.putBoolean("播放记忆", false);
    }
}
