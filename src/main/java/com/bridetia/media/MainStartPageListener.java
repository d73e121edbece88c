package com.bridetia.media;

final class MainStartPageListener
        implements TimerCallback
{
    private MainActivity activity;

    MainStartPageListener(MainActivity value)
    {
        this.activity = value;
    }
    @Override
    public final void onTick()
    {
        this.activity.dialog.start(0);
        // Finishes this activity before opening nextActivity, so back does not return here.
        this.activity.finish();
        this.activity.openActivity(this.activity.nextActivity);
    }
}
