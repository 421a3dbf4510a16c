/*
 * Wraps one Volley request queue and adds to it either job callbacks, which build their own
 * request, or ready-made API requests. Both paths go through enqueue, which logs the method and
 * URL and leaves a breadcrumb before queuing. Both return the request's cache key, or null when
 * nothing was queued.
 */
package app.etsy.di;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.HashMap;
import java.util.Map;

import app.data.util.CrashBreadcrumbs;
import p.h.a.d.lifecycle.AppEnvironment;
import app.log.Logger;
import app.net.response.api.BaseApiRequest;
import app.util.AppHelpers;

public class VolleyRequestManager {

  public final RequestQueue queue;

  public long lastRequestTime;

  public VolleyRequestManager(Context context){

    this.queue = AppHelpers.getRequestQueue(context);
  }


  public <Result> String addJob(Object tag, VolleyCallback<Result> callback){
    if(callback == null){
      Logger.DEFAULT.logMessage("add() - You sent us a dud job!");
      return null;
    }

    if(tag != null){
      callback.url = String.valueOf(tag);
    }

    // The job keeps this manager so that it can re-add itself later; finish runs before
    // createRequest builds the request.
    callback.config = this;

    callback.finish();

    Request<Result> request = callback.createRequest();

    if(request != null){

      this.enqueue(request);
      // Callers can later pass the cache key to RemoveCacheKeyTask to drop this entry.
      return request.getCacheKey();
    }

    return null;
  }

  public String addRequest(Object tag, BaseApiRequest<?, ?, ?> request) {

    if(request == null){
      Logger.DEFAULT.logMessage("add() - You sent us a dud job!");
      return null;
    }

    if(tag != null){
      request.setTag(tag);
    }

    this.enqueue(request);
    return request.getCacheKey();
  }

  public final <Result> void enqueue(Request<Result> request){
    AppEnvironment.logRequest(request.getMethod(), request.getUrl());
    final Map<String, String> params = new HashMap<>();
    params.put("url", request.getUrl());
    CrashBreadcrumbs.INSTANCE.logFilteredCrumb("VolleyRequest", params);

    this.queue.add(request);
  }
}
