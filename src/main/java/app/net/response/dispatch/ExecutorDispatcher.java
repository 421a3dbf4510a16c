/*
 * Dispatcher that delivers each result on a background thread pool instead of the calling thread,
 * without checking any UI or lifecycle state first.
 */
package app.net.response.dispatch;

import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.etsy.di.PriorityThreadFactory;
import app.net.response.ApiResponse;
import app.net.response.api.BaseApiRequest;

public class ExecutorDispatcher implements BaseApiRequest.ResponseDispatcher {

    /**
     * No threads are kept while idle: a core size of 0 and a 30-second keep-alive let workers
     * exit. The queue has no capacity limit.
     */
    public final Executor executor = new ThreadPoolExecutor(0,
            5,
            30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND));

    @Override
    public <RequestResult extends ApiResponse> void dispatch(final BaseApiRequest.ResponseCallback<RequestResult> callback, final RequestResult result) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.deliver(result);
            }
        });
    }
}
