package com.bridetia.media;

final class PlayVideoHandler implements OnClickCallback {
    private GuanyckActivity activity;

    PlayVideoHandler(GuanyckActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the terms page without a param extra, so its paramListener receives null.
     */
    @Override
    public final void onClick() {
        activity.openActivity(activity.privacyActivity);
    }
}
