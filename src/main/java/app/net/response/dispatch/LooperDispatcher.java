package app.net.response.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.net.response.ApiResponse;
import app.net.response.api.BaseApiRequest;

public abstract class LooperDispatcher implements BaseApiRequest.ResponseDispatcher {

    /**
     * One handler shared by every instance. All posted deliveries run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final <RequestResult extends ApiResponse> void dispatch(final BaseApiRequest.ResponseCallback<RequestResult> callback, final RequestResult result) {
        // no-op if we are on the main thread and the dispatcher is not active
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (isActive()) {
                callback.deliver(result);
            }
            return;
        } else if (!isActive()){
            // no-op if off the main thread and the dispatcher is not active
            return;
        }
        // post to the main thread and check the active state again there
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isActive()){
                    callback.onResult(result);
                }
            }
        });
    }

    /**
     * Called on the dispatching thread and again on the main thread for posted results, so it must
     * work from any thread.
     */
    public abstract boolean isActive();
}
