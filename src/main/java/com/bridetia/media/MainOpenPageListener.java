package com.bridetia.media;

final class MainOpenPageListener
        implements OnClickCallback
{
    private MainActivity activity;

    MainOpenPageListener(MainActivity value)
    {
        this.activity = value;
    }
    @Override
    public final void onClick()
    {
        // Opens privacyActivity without finishing, so back returns to this page.
        this.activity.openActivity(this.activity.privacyActivity);
    }
}
