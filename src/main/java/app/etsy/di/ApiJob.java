/*
 * Abstract base that turns a subclass's request into a Volley request and routes the outcome to
 * deliverResult. createRequest calls createEtsyRequest, builds the URL with buildUrl, and wraps
 * the request in JsonBodyRequest. It also records the URL, the response class name and the
 * endpoint type in fields that ErrorHandler later reads. On success, parseNetworkResponse picks
 * the result type, logs it, runs onResponseReady and hands the result to Volley. On failure,
 * ErrorHandler builds the result and either re-adds the job after marking the token invalid or
 * delivers it.
 */
package app.etsy.di;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.core.http.body.ParamBody;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.lib.requests.EtsyRequestBatch;
import com.etsy.android.lib.requests.HttpUtil;
import com.github.scribejava.core.model.OAuth1AccessToken;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.di.network.ServiceLocator;
import app.log.Logger;
import app.data.util.CrashBreadcrumbs;
import p.h.a.d.lifecycle.AppEnvironment;
import app.util.AppHelpers;

/**
 * Connect to the API
 *
 * @param <Result> Return type for your API call
 */
@Deprecated
public abstract class ApiJob<Result extends BaseModel> extends VolleyCallback<ApiResult<Result>> {
  /**
   * Set by createRequest to the URL the Volley request holds, then passed to the error log.
   */
  public String mUrl2 = "";

  /**
   * Simple name of the response class, left empty when the request has none; the error handler
   * logs it.
   */
  public String mResponseClassName = "";

  /**
   * Endpoint type of the last created request, which picks the result type built for errors; it is
   * null until createRequest gets that far.
   */
  public EtsyRequest.EndpointType endpointType;

  /**
   * Sample rate sent with each recorded response timing; it stays 0 unless timing tracking was
   * enabled when this job was constructed.
   */
  public double timingSampleRate = 0;

  /**
   * Builds an error result from a Volley error, then either re-adds the job or delivers the
   * result.
   */
  public class ErrorHandler implements Response.ErrorListener {
    /**
     * Set by createRequest so that error results parse into the same class as success results.
     */
    public Class<Result> responseClass;

    @Override
    public void onErrorResponse(VolleyError error) {

      final ApiResult<Result> result;

      // APIv3 and I_CAN_HAZ_TOKEN both get the v3 result type; any other endpoint type, null
      // included, gets the base ApiResult.
      if (endpointType == EtsyRequest.EndpointType.APIv3) {
        result = new app.network.v3.ApiResult<>(error, HttpResponse.fromVolleyError(error), responseClass);
      } else if (endpointType == EtsyRequest.EndpointType.I_CAN_HAZ_TOKEN) {
        result = new app.network.v3.ApiResult<>(error, HttpResponse.fromVolleyError(error), responseClass);
      } else {
        result = new ApiResult<>(error, HttpResponse.fromVolleyError(error), responseClass);
      }

      // The result is built even for a null error, but the network log is written only for a
      // non-null one.
      if (error != null) {
        // Log generic error
        AppHelpers.logNetworkResponse(error.networkResponse, result.problem, mResponseClassName, mUrl2);
      }
      if (result.problem != null) {
        // A revoked or rejected token marks the auth state invalid and re-adds this same job
        // through the manager that queued it, instead of delivering the result.
        if (result.problem.equals("oauth_problem=token_revoked") || result.problem.equals("oauth_problem=token_rejected")) {
          ServiceLocator.authState.setTokenInvalid(true);
          // A null tag keeps the url already stored on the job, so the retry is tagged like the
          // first attempt.
          config.addJob(null, ApiJob.this);
        } else if (result.problem.equals("oauth_problem=timestamp_refused")) {
          // A refused timestamp is delivered as a result
          deliverResult(result);
        } else {
          // Any other problem text is logged before the result is delivered.
          String message = "problem: " + result.problem;
          Logger.DEFAULT.logMessage(message);
          deliverResult(result);
        }
      } else {
        deliverResult(result);
      }
    }
  }

  /**
   * Volley request whose body, content type, priority and extra headers all come from the wrapped
   * EtsyRequest.
   */
  public class JsonBodyRequest extends JsonRequest<ApiResult<Result>> {

    public EtsyRequest<Result> request;


    public JsonBodyRequest(EtsyRequest<Result> newRequest, int method, String url) {
      // The body string is null because getBody returns the request payload; errorListener is the
      // ErrorHandler set in the ApiJob constructor.
      super(method, url, null, successListener, errorListener);

      this.request = newRequest;
    }

    @Override
    public String getBodyContentType() {
      return request.getContentType();
    }

    @Override
    public byte[] getBody() {
      return request.getPayload();
    }

    @Override
    public Request.Priority getPriority() {
      return request.getPriority();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
      /*
       * We will calculate the Volley Method and use this in building the OAuth signature keys.
       */
      int method = HttpUtil.getVolleyRequestMethod(request.getRequestMethod());
      // Headers start from OAuth values computed over the URL, encoded parameters, method, APIv3
      // flag and signed flag; the request's own headers are added afterwards, so they replace any
      // OAuth header with the same name.
      boolean isV3 = request.getEndpointType() == EtsyRequest.EndpointType.APIv3;
      Map<String, String> params = AppHelpers.buildOAuthParams(getUrl(), toQueryString(request.getAllParameters()), method, isV3, request.isSigned());
      params.putAll(request.getHeaders());
      return params;
    }

    @Override
    public Response<ApiResult<Result>> parseNetworkResponse(NetworkResponse response) {

      Logger.DEFAULT.logDebug(String.format("parseNetworkResponse - URL:%s", getUrl()));

      // The transfer time is the received header minus the sent header, for example 1500 - 1200 =
      // 300 ms, recorded under network_response plus the request URL; a value that is not a number
      // skips the recording.
      if (AppConfig.getInstance().configMap.isEnabled(ConfigKeys2.TRACK_NETWORK_REQUEST_TIMING)) {
        String tag = request.getUrl();
        try {
          BigDecimal sent = new BigDecimal(response.headers.get("X-Android-Sent-Millis"));
          BigDecimal received = new BigDecimal(response.headers.get("X-Android-Received-Millis"));

          ServiceLocator.authRepository.recordTiming("network_response." + tag, received.subtract(sent).longValue(), timingSampleRate);
        } catch (NumberFormatException ignored) {}
      }


      final ApiResult<Result> result;
      // Batch requests get a BatchResult typed by the batch's response type map; otherwise the
      // endpoint type picks the result type, as in the error handler.
      if (request instanceof EtsyRequestBatch) {
        EtsyRequestBatch<Result> batch = (EtsyRequestBatch<Result>) request;
        result = (ApiResult<Result>) new BatchResult<>(HttpResponse.fromNetworkResponse(response), batch.getResponseTypeMap());
      } else if (request.getEndpointType() == EtsyRequest.EndpointType.APIv3) {
        result = new app.network.v3.ApiResult<>(HttpResponse.fromNetworkResponse(response), request.getResponseClass());
      } else if (request.getEndpointType() == EtsyRequest.EndpointType.I_CAN_HAZ_TOKEN) {
        result = new app.network.v3.ApiResult<>(HttpResponse.fromNetworkResponse(response), request.getResponseClass());
      } else {
        result = new ApiResult<>(HttpResponse.fromNetworkResponse(response), request.getResponseClass());
      }

      AppEnvironment.logResponse(getUrl(), response);

      // The breadcrumb carries the URL, the status code and the whole body decoded as UTF-8.
      Map<String, String> data = new HashMap<>();
      data.put("url", getUrl());
      data.put("code", String.valueOf(response.statusCode));
      data.put("data", new String(response.data, StandardCharsets.UTF_8));
      CrashBreadcrumbs.logFilteredCrumb("EtsyRequestJob", data);

      // Don't log http request if this is a cached result
      if (!result.fromCache) {
        // The class name stays empty when the request has no response class.
        String className = "";
        if (request.getResponseClass() != null) {
          className = request.getResponseClass().getSimpleName();
        }
        AppHelpers.logNetworkResponse(response, result.problem, className, buildUrl(request));
      }

      // The hook runs while the response is parsed, before Volley passes the result to the success
      // listener.
      onResponseReady(result);


      // The cache entry is derived from the response's HTTP cache headers.
      return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }
  }

  /**
   * The same object as the inherited errorListener, kept under its own type so that createRequest
   * can set responseClass on it.
   */
  public ErrorHandler errorListener2;

  /** The parameters as an encoded query string, "a=1&b=2", as the OAuth signature reads them. */
  private static String toQueryString(Map<String, String> parameters) {
    // LinkedHashMap keeps the parameters in the iteration order of the input map.
    Map<String, ParamBody.ParameterValue> query = new LinkedHashMap<>();
    for (Map.Entry<String, String> entry : parameters.entrySet()) {
      HttpUtil.addQueryParamAsList(query, entry.getKey(), entry.getValue());
    }
    return HttpUtil.createUrlEncodingParamsFromList(query);
  }

  /**
   * The sample rate is read once, so a later config change does not reach a job that already
   * exists.
   */
  public ApiJob() {
    if (AppConfig.getInstance().configMap.isEnabled(ConfigKeys2.TRACK_NETWORK_REQUEST_TIMING)) {
      timingSampleRate = AppConfig.getInstance().configMap.getDouble(ConfigKeys2.TRACK_NETWORK_REQUEST_TIMING);
    }

    errorListener = errorListener2 = new ErrorHandler();
  }

  /**
   * Signed requests with a stored access token, APIv3 requests and I_CAN_HAZ_TOKEN requests use
   * endpoint plus path and params unchanged; all others get the API key appended.
   */
  public final String buildUrl(EtsyRequest<Result> request) {

    OAuth1AccessToken accessToken = AppHelpers.getAccessToken();

    String url;
    // Sign the Request
    if ((request.isSigned() && accessToken != null) || request.getEndpointType() == EtsyRequest.EndpointType.APIv3) {
      url = request.getEndpoint() + request.getUrlWithParams();
    } else {
      if (request.getEndpointType() == EtsyRequest.EndpointType.I_CAN_HAZ_TOKEN) {
        url = request.getEndpoint() + request.getUrlWithParams();
      } else {
        // Uses '&' when a query already exists, so that /listings?limit=5 becomes
        // /listings?limit=5&api_key= followed by the key.
        char sep = request.getUrlWithParams().contains("?") ? '&' : '?';
        url = request.getEndpoint() + request.getUrlWithParams() + sep + "api_key=" + AppHelpers.getApiKey();
      }
    }
    return url;
  }

  /**
   * Should provide some request to execute
   *
   * @return an EtsyRequest with required parameters and/or data
   */
  public abstract EtsyRequest<Result> createEtsyRequest();

  /**
   * Receives both success and error results; error results come from ErrorHandler.
   */
  public abstract void deliverResult(ApiResult<Result> result);

  /**
   * Optional hook that does nothing by default.
   */
  public void onResponseReady(ApiResult<Result> result) {
  }

  /**
   * A response Volley handed over (null for an error): first the optional hook, then the result
   * goes to deliverResult.
   */
  @Override
  public void onResult(ApiResult<Result> result) {
    onResponseReady(result);
    deliverResult(result);
  }

  @Override
  public void finish() {
  }

  /**
   * Returns null, so that addJob queues nothing, when createEtsyRequest throws or returns null, or
   * when building the Volley request throws.
   */
  @Override
  public Request<ApiResult<Result>> createRequest() {
    EtsyRequest<Result> request = null;
    try {
      request = createEtsyRequest();
    } catch (Exception ex) {
      Logger.DEFAULT.logWarningWithCause("Error createVolleyRequest - onCreateRequest - moving on", ex);
    }

    if (request == null) {
      StringBuilder sb = new StringBuilder();
      sb.append("Unable in createVolleyRequest - onCreateRequest is null for job type: ");
      sb.append(toString());
      Logger.DEFAULT.logVerbose(sb.toString());
      return null;
    }

    // Set before the request exists, so that any error Volley later reports parses into this
    // class.
    errorListener2.responseClass = request.getResponseClass();

    try {
      int method = HttpUtil.getVolleyRequestMethod(request.getRequestMethod());
      String url = buildUrl(request);

      Logger.DEFAULT.logDebug(String.format("onCreateVolleyRequest - METHOD:%s URL:%s", request.getRequestMethod().name(), url));

      JsonBodyRequest body = new JsonBodyRequest(request, method, url);
      // Read back from the built request, so that error logs show the URL Volley actually uses.
      mUrl2 = body.getUrl();
      endpointType = request.getEndpointType();

      // Add logging data after successfully constructing the request
      if (request.getResponseClass() != null) {
        mResponseClassName = request.getResponseClass().getSimpleName();
      }


      body.setShouldCache(request.isCachable());
      // Tagged with the job's url field, which addJob sets from its tag argument.
      body.setTag(this.url);

      // Timeout, retry count and backoff multiplier all come from the request.
      body.setRetryPolicy(new DefaultRetryPolicy(request.getTimeout(), request.getRetryCount(), request.getRetryBackOffMultiplier()));

      return body;
    } catch (Exception ex) {
      Logger.DEFAULT.logWarningWithCause("Error - createVolleyRequest - request will be skipped", ex);
      return null;
    }
  }
}
