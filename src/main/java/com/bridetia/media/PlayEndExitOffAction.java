/*
 * Switch callback that stores false under the 播完退出 preference when the switch is unchecked.
 */
package com.bridetia.media;

final class PlayEndExitOffAction implements OnUncheckedCallback {

    @Override
    public final void onUnchecked() {
        AppHelper.putBoolean("播完退出", false);
    }
}
