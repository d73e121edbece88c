/*
 * Runs the owner's BackgroundWork off the main thread and then its PostExecuteCallback on the main
 * thread. Both fields are read only when each step runs, so they can be assigned any time before
 * execute.
 */
package com.bridetia.media;

import android.os.AsyncTask;

final class BackgroundTask extends AsyncTask {
    private BackgroundTaskWidget owner;

    public BackgroundTask(BackgroundTaskWidget owner) {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        if (owner.backgroundWork!=null){
            // The value returned by call is discarded, and the task always yields null.
            owner.backgroundWork.call();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        if (owner.postExecuteCallback!=null){
            owner.postExecuteCallback.onComplete();
        }
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
    }

}
