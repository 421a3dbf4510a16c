package com.etsy.android.lib.requests;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.etsy.android.lib.core.http.body.ParamBody;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.config.AppConfig;
import app.config.ConfigKeys;
import app.config.ConfigKeys2;

/**
 * One request to the server: its path, method, the model class its response is read as, the
 * server it goes to (EndpointType) and its parameters. Query parameters go into the URL
 * (getUrlWithParams); body parameters, unless a payload is set, are sent form-encoded.
 *
 * @param <T> the model the response holds
 */
public class EtsyRequest<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String FORM_CONTENT_TYPE = HttpUtil.URL_FORM_CONTENT_TYPE + "; charset=UTF-8";

    /** The servers a request can go to. */
    public enum EndpointType {
        /** The v2 API. */
        API,
        /** The v3 API. */
        APIv3,
        /** The website. */
        ETSY,
        /** The token exchange; answered like the v3 API. */
        I_CAN_HAZ_TOKEN
    }

    public enum RequestMethod {
        GET,
        POST,
        PUT,
        DELETE
    }

    /** Whose data a v3 request acts on: the signed-in member's or their shop's. */
    public enum APIv3Scope {
        MEMBER,
        SHOP;

        /** The id of the member or shop acted on; shared by every request of the scope. */
        private String identifier;

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }
    }

    private final String url;
    private final RequestMethod requestMethod;
    private final Class<T> responseClass;
    private final EndpointType endpointType;
    private final String token;

    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> bodyParams = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    private APIv3Scope v3Scope;
    private boolean signed = true;
    private byte[] payload;
    private String contentType;
    private int timeout = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    private int retryCount = DefaultRetryPolicy.DEFAULT_MAX_RETRIES;
    private float retryBackOffMultiplier = DefaultRetryPolicy.DEFAULT_BACKOFF_MULT;
    private Request.Priority priority = Request.Priority.NORMAL;

    public EtsyRequest(String url, RequestMethod method, Class<T> responseClass) {
        this(url, method, responseClass, EndpointType.API);
    }

    public EtsyRequest(String url, RequestMethod method, Class<T> responseClass, EndpointType endpointType) {
        this(url, method, responseClass, endpointType, null);
    }

    /** token: the access token to sign with instead of the session's, or null. */
    public EtsyRequest(String url, RequestMethod method, Class<T> responseClass, EndpointType endpointType,
                       String token) {
        this.url = url;
        this.requestMethod = method;
        this.responseClass = responseClass;
        this.endpointType = endpointType;
        this.token = token;
    }

    /**
     * The X-Detected-Locale value: the device's language and country, as "en-US"; fallback when
     * the device gives no language.
     */
    public static String getDetectedLocaleHttpHeaderValue(String fallback) {
        Locale locale = Locale.getDefault();
        if (locale.getLanguage().isEmpty()) {
            return fallback;
        }
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }

    /** The base URL of the request's server, from the config. */
    public String getEndpoint() {
        AppConfig config = AppConfig.getInstance();
        switch (endpointType) {
            case ETSY:
                return config.configMap.getString(ConfigKeys2.WEB_BASE_URL);
            case APIv3:
                return config.configMap.getString(ConfigKeys.API_BASE_URL)
                        + config.configMap.getString(ConfigKeys.V3_PATH_PREFIX) + getScopePath();
            case I_CAN_HAZ_TOKEN:
                return config.configMap.getString(ConfigKeys.API_BASE_URL);
            default:
                return config.configMap.getString(ConfigKeys.API_BASE_URL)
                        + config.configMap.getString(ConfigKeys.V2_PATH_PREFIX);
        }
    }

    /** The scope's part of a v3 path: "/member", or "/shop/{id}" for the shop set on SHOP; empty without a scope. */
    private String getScopePath() {
        if (v3Scope == null) {
            return "";
        }
        String identifier = v3Scope.getIdentifier();
        return "/" + v3Scope.name().toLowerCase(Locale.US) + (identifier != null ? "/" + identifier : "");
    }

    /** The path as given. */
    public String getUrl() {
        return url;
    }

    /** The path with the query parameters, e.g. "/users/1?fields=a". */
    public String getUrlWithParams() {
        if (params.isEmpty()) {
            return url;
        }
        Map<String, ParamBody.ParameterValue> query = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            HttpUtil.addQueryParamAsList(query, entry.getKey(), entry.getValue());
        }
        return url + (url.contains("?") ? "&" : "?") + HttpUtil.createUrlEncodingParamsFromList(query);
    }

    public void addParams(Map<String, String> newParams) {
        params.putAll(newParams);
    }

    public void addBodyParam(String key, String value) {
        bodyParams.put(key, value);
    }

    public void addBodyParams(Map<String, String> newParams) {
        bodyParams.putAll(newParams);
    }

    /** The query and body parameters together, as a request signature covers them. */
    public Map<String, String> getAllParameters() {
        Map<String, String> all = new LinkedHashMap<>(params);
        all.putAll(bodyParams);
        return all;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** The body: the payload if one was set, else the form-encoded body parameters, else null. */
    public byte[] getPayload() {
        if (payload != null || bodyParams.isEmpty()) {
            return payload;
        }
        Map<String, ParamBody.ParameterValue> form = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : bodyParams.entrySet()) {
            HttpUtil.addQueryParamAsList(form, entry.getKey(), entry.getValue());
        }
        return HttpUtil.createUrlEncodingParamsFromList(form).getBytes(StandardCharsets.UTF_8);
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /** The content type set with the payload, else form encoding. */
    public String getContentType() {
        return contentType != null ? contentType : FORM_CONTENT_TYPE;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public Class<T> getResponseClass() {
        return responseClass;
    }

    public EndpointType getEndpointType() {
        return endpointType;
    }

    public String getToken() {
        return token;
    }

    public APIv3Scope getV3Scope() {
        return v3Scope;
    }

    public void setV3Scope(APIv3Scope v3Scope) {
        this.v3Scope = v3Scope;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    /** Only reads may be answered from the cache. */
    public boolean isCachable() {
        return requestMethod == RequestMethod.GET;
    }

    public Request.Priority getPriority() {
        return priority;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public float getRetryBackOffMultiplier() {
        return retryBackOffMultiplier;
    }
}
