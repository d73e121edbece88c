/*
 * Switch callback that stores true under the 硬件解码 preference when the switch is checked.
 */
package com.bridetia.media;

final class HardwareDecodeOnAction implements OnCheckedCallback {

    @Override
    public final void onChecked() {
        AppHelper.putBoolean("硬件解码", true);
    }
}
