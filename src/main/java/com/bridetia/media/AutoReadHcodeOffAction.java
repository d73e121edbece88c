/*
 * Switch callback that stores false under the 自动读H码 preference when the switch is unchecked.
 */
package com.bridetia.media;

final class AutoReadHcodeOffAction implements OnUncheckedCallback {

    @Override
    public final void onUnchecked() {
        AppHelper.putBoolean("自动读H码", false);
    }
}
