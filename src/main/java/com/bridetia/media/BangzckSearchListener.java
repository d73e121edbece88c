/*
 * Fills the help page from its launch param: AppHelper reads the named asset as UTF-8 text, and
 * the whole text replaces whatever helpView showed.
 */
package com.bridetia.media;

final class BangzckSearchListener implements ParamListener {

    private BangzckActivity activity;

    BangzckSearchListener(BangzckActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the help document named by the param, an asset path such as Help/Internet.hmd.
     */
    @Override
    public final void onParam(String param) {
        activity.helpView.setText2(AppHelper.readAssetText(activity, param, "utf-8"));
    }
}
