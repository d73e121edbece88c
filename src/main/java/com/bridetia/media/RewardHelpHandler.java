/*
 * Click handler that opens GuanyckActivity's helpActivity with "Help/Reward.hmd" as its param
 * extra.
 */
package com.bridetia.media;

final class RewardHelpHandler implements OnClickCallback {
    private GuanyckActivity activity;

    RewardHelpHandler(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openActivityWithParam(activity.helpActivity, "Help/Reward.hmd");
    }
}
