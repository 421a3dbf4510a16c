package core.platform.mobile.lib.tasks;

import android.os.AsyncTask;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.requests.EtsyRequest;

import app.etsy.di.Session;
import app.util.AppHelpers;

/**
 * A request sent off the main thread: the task's request goes out in the background, where
 * processResult then handles (stores) what came back; deliverResult hands the result to the caller
 * on the main thread, by default to onResult. A request that could not be sent gives a failed
 * result, never null.
 */
public abstract class RequestTask<T extends BaseModel> extends AsyncTask<Void, Void, ApiResult<T>> {

    public abstract EtsyRequest<T> createRequest();

    public abstract void onResult(ApiResult<T> result);

    /** Runs on the background thread with the result, before it is delivered. */
    public void processResult(ApiResult<T> result) {
    }

    public void deliverResult(Object response) {
        onResult((ApiResult<T>) response);
    }

    @Override
    protected ApiResult<T> doInBackground(Void... params) {
        EtsyRequest<T> request = createRequest();
        ApiResult<T> result;
        try {
            result = AppHelpers.runRequestAsSingle(Session.getInstance(), request).blockingGet();
        } catch (RuntimeException e) {
            result = new ApiResult<>(e, null, request.getResponseClass());
        }
        processResult(result);
        return result;
    }

    @Override
    protected void onPostExecute(ApiResult<T> result) {
        deliverResult(result);
    }
}
