/*
 * On a long touch-down, reads the setting keyed 按住倍速, passing true as the second argument. When
 * the setting is on, it shows a hint and sets the player speed to 2.0.
 */
package com.bridetia.media;

final class SpeedHoldListener implements OnLongTouchDownListener {
    private BofqActivity activity;

    SpeedHoldListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongTouchDown() {
        boolean speedHold = AppHelper.getBoolean("按住倍速", true);

        if (speedHold) {
            activity.playerView.setTopHintText("正在倍速播放");
            activity.playerView.setSpeed(2.0f);
        }
    }
}
