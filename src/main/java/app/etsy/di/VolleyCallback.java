/*
 * Base for Volley requests: subclasses build the request, and both Volley listeners funnel into a
 * single onResult callback.
 */
package app.etsy.di;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

@Deprecated
public abstract class VolleyCallback<Result> {

    public String url;

    public VolleyRequestManager config;

    public Response.Listener<Result> successListener = new Response.Listener<Result>() {
        @Override
        public void onResponse(Result response) {
            onResult(response);
        }
    };

    public Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors arrive as a null result, so onResult implementations must treat null as
            // failure.
            onResult(null);
        }
    };

    public abstract Request<Result> createRequest();

    public abstract void onResult(Result result);

    public abstract void finish();
}
