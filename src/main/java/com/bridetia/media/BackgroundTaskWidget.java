/*
 * Holds the work and completion callbacks and starts a BackgroundTask on the shared parallel
 * thread pool instead of the default serial executor.
 */
package com.bridetia.media;

import android.content.Context;

public final class BackgroundTaskWidget extends Component {
    public BackgroundWork backgroundWork;
    public PostExecuteCallback postExecuteCallback;

    public BackgroundTaskWidget() {
        task = new BackgroundTask(this);
    }

    private BackgroundTask task;
    public BackgroundTaskWidget(Context context) {
        super(context);
        task = new BackgroundTask(this);
    }

    public final void execute(){
        // Each widget creates its task once, and an AsyncTask instance runs only once, so a second
        // execute throws IllegalStateException.
        task.executeOnExecutor(BackgroundTask.THREAD_POOL_EXECUTOR);
    }
}
