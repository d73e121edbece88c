/*
 * Click callback on the menu's tip. The stored preference makes the dismissal last across
 * launches, and the two view changes apply it at once to the page already showing.
 */
package com.bridetia.media;

final class ZhuckTipListener implements OnClickCallback {

    private ZhuckActivity activity;

    ZhuckTipListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the tip for good: stores "腕上哔哩" and gives the menu the state setupViews gives
     * when that flag is set (tip hidden, top margin 5 on the Lumocode row).
     */
    @Override
    public final void onClick() {
        AppHelper.putBoolean("腕上哔哩", true);
        activity.tipText.setVisible(false);
        activity.hankodeRow.setMarginTop(5);
    }
}
