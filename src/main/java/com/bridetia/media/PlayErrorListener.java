/*
 * Holds the player activity so the dialog's confirm action can end it; nothing else runs before
 * finish.
 */
package com.bridetia.media;

/**
 * The "好" of the player's dialog closes the player page.
 */
final class PlayErrorListener implements DialogCallback {
    private BofqActivity activity;

    PlayErrorListener(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.finish();
    }
}
