/*
 * Switch callback that stores false under the 硬件解码 preference when the switch is unchecked.
 */
package com.bridetia.media;

final class HardwareDecodeOffAction implements OnUncheckedCallback {

    @Override
    public final void onUnchecked() {
        AppHelper.putBoolean("硬件解码", false);
    }
}
