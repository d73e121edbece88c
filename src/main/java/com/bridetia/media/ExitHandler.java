/*
 * Listener for onNormalBackClick that closes BofqActivity via finish.
 */
package com.bridetia.media;

final class ExitHandler implements OnNormalBackClickListener {
    private BofqActivity activity;

    ExitHandler(BofqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNormalBackClick() {
        activity.finish();
    }
}
