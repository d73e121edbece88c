/*
 * On click, stores acceptance of the terms under "服务条款", then finishes this page and opens
 * nextActivity in its place.
 */
package com.bridetia.media;

final class MainTermsAcceptListener
        implements OnClickCallback
{
    private MainActivity activity;

    MainTermsAcceptListener(MainActivity value)
    {
        this.activity = value;
    }
    @Override
    public final void onClick()
    {
        AppHelper.putBoolean("服务条款", true);
        this.activity.finish();
        this.activity.openActivity(this.activity.nextActivity);
    }
}
