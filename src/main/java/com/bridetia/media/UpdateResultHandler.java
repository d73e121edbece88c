/*
 * Handles the update response. It closes the progress dialog first, parses a non-empty body into
 * versionInfo and compares its "Code" field with the installed version code. A difference shows an
 * alert with the "Note" field; a match shows a toast; an empty body ends with no message.
 */
package com.bridetia.media;

final class UpdateResultHandler implements UpdateCallback {
    private GuanyckActivity activity;

    UpdateResultHandler(GuanyckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdate(String result) {
        try {
            activity.hideProgress();
            if(result.compareTo("") != 0) {
                activity.versionInfo.parse(result);
                //与本机版本号比较
                if(activity.versionInfo.getString("Code").compareTo(AppHelper.toDisplayText(
                        Integer.valueOf(AppHelper.getVersionCode(activity)))) != 0) {
                    activity.showAlert("有软件更新可用", activity.versionInfo.getString("Note") + "\n\n现已可到downloads.example下载新版本安装包");
                }
                else {
                    activity.showToast("已是最新版本");
                }
            }
        } catch (Exception ex) {
            // A null result or a parsing exception ends here with a failure toast.
            activity.showToast("检查更新失败，请到Larkvo入驻平台查询最新信息防止失联。");
        }
    }
}
