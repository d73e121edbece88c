/*
 * Switch callback that stores false under the 按住倍速 preference when the switch is unchecked.
 */
package com.bridetia.media;

final class LongPressSpeedOffAction implements OnUncheckedCallback {

    @Override
    public final void onUnchecked() {
        AppHelper.putBoolean("按住倍速", false);
    }
}
