/*
 * Switch callback that stores true under the 按住倍速 preference when the switch is checked.
 */
package com.bridetia.media;

final class LongPressSpeedOnAction implements OnCheckedCallback {

    @Override
    public final void onChecked() {
        AppHelper.putBoolean("按住倍速", true);
    }
}
