/*
 * Switch callback that stores false under the 单个循环 preference when the switch is unchecked.
 */
package com.bridetia.media;

final class SingleLoopOffAction implements OnUncheckedCallback {

    @Override
    public final void onUnchecked() {
        AppHelper.putBoolean("单个循环", false);
    }
}
