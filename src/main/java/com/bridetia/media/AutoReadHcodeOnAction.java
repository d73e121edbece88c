/*
 * Switch callback that stores true under the 自动读H码 preference when the switch is checked.
 */
package com.bridetia.media;

final class AutoReadHcodeOnAction implements OnCheckedCallback {

    @Override
    public final void onChecked() {
        AppHelper.putBoolean("自动读H码", true);
    }
}
