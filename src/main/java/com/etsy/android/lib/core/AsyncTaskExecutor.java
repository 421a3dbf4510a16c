package com.etsy.android.lib.core;

import android.os.AsyncTask;

/**
 * Starts background tasks on the shared thread pool, so they run side by side rather than one
 * after another on the serial executor.
 */
public final class AsyncTaskExecutor {

    private AsyncTaskExecutor() {
    }

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
