/*
 * Timer callback that reads a one-shot key file from the BrideTia cache folder into hmPath,
 * deletes the file, and then sets the loading UI to one of three outcomes. A valid hmmedia= prefix
 * gives a ready message with the play button shown, any other content gives an error message, and
 * a missing file gives a not-found message.
 */
package com.bridetia.media;

final class HankcodeLoadTask implements TimerCallback {

    private ShipHmActivity activity;

    HankcodeLoadTask(ShipHmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // Stops the loader, so the file is read only once and the message stays.
        activity.loader.start(0);
        // The file is deleted right after it is read, so a later run finds nothing unless the file
        // is written again.
        if (AppHelper.fileExists(StoragePaths.externalStoragePath + "/BrideTia/cache/media/keydata.hmd")) {
            activity.hmPath = AppHelper.readFileWithCharset(StoragePaths.externalStoragePath + "/BrideTia/cache/media/keydata.hmd", "utf-8");
            AppHelper.deleteFile(StoragePaths.externalStoragePath + "/BrideTia/cache/media/keydata.hmd");

            if (activity.hmPath.startsWith("hmmedia=")) {
                // startsWith already passed, so hmPath is not empty, and the quoted pattern
                // removes every literal hmmedia=; for example, hmmedia=abc becomes abc.
                activity.hmPath = "".equals("hmmedia=") || "".equals(activity.hmPath) ? "" : activity.hmPath.replaceAll("\\Q" + "hmmedia=" + "\\E", "");
                activity.progressBar.setVisible(false);
                activity.loadingLabel.setText2("Hankode已读取并准备好");
                activity.playButton.setVisible(true);
            } else {
                activity.progressBar.setVisible(false);
                activity.loadingLabel.setText2("Hankode接入错误，请联系H码提供方或稍后再试一次");
            }

        } else {
            activity.progressBar.setVisible(false);
            activity.loadingLabel.setText2("未读取到可用Hankode");
        }
    }
}
