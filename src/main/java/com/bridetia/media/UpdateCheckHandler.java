/*
 * Update-check click handler. It shows a non-cancelable progress dialog, creating it once and
 * reusing it afterwards. It then requests the update file, and the response goes through
 * DownloadHandler to the callbacks held in activity.clickHandler.
 */
package com.bridetia.media;

import android.app.ProgressDialog;

final class UpdateCheckHandler implements OnClickCallback {
    private GuanyckActivity activity;

    UpdateCheckHandler(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (this.activity.progressDialog == null) {
            this.activity.progressDialog = new ProgressDialog(this.activity);
            // Not cancelable, so the dialog stays on screen until hideProgress dismisses it.
            this.activity.progressDialog.setCancelable(false);
        }
        this.activity.progressDialog.setMessage("正在检查");
        this.activity.progressDialog.show();

        HttpRequest.get("https://update.example/226219.json", new DownloadHandler(activity.clickHandler));
    }
}
