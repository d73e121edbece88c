/*
 * Handles a failed server connection for GuanyckActivity by hiding its progress indicator and
 * showing a toast with the received message appended.
 */
package com.bridetia.media;

final class GuanyckConnectListener
        implements TextCallback
{
    private GuanyckActivity activity;

    GuanyckConnectListener(GuanyckActivity value)
    {
        this.activity = value;
    }
    @Override
    public final void onText(String that)
    {
        this.activity.hideProgress();
        this.activity.showToast("连接服务器异常：" + that);
    }
}
