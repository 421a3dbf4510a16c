package com.etsy.android.lib.requests;

import com.android.volley.Request;
import com.etsy.android.lib.core.http.body.ParamBody;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for URLs, query strings and form parameters. Parameters are kept as a map from name to
 * every value given for it, in the order added, so a name can be sent more than once (as
 * "tags[]=a&tags[]=b").
 */
public final class HttpUtil {

    public static final String URL_FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";

    /* Value types that JsonBody writes as raw JSON: JsonBody.JsonParameterValue's codes. */
    private static final int TYPE_JSON_OBJECT = 2;
    private static final int TYPE_JSON_ARRAY = 3;

    private static final String CHARSET = "UTF-8";

    private HttpUtil() {
    }

    /** Adds value to the values of key. */
    public static void addQueryParamAsList(Map<String, ParamBody.ParameterValue> params, String key, String value) {
        addQueryParamAsList(params, key, value, false);
    }

    /**
     * Adds value to the values of key. With detectJson, a value that is JSON object or array text
     * (it starts with '{' or '[') is kept as raw JSON, so a JSON body embeds it as a structure.
     */
    public static void addQueryParamAsList(Map<String, ParamBody.ParameterValue> params, String key, String value,
                                           boolean detectJson) {
        ParamBody.ParameterValue existing = params.get(key);
        if (existing == null || existing.getValue() == null) {
            List<String> values = new ArrayList<>();
            values.add(value);
            int type = ParamBody.ParameterValue.TYPE_STRING;
            if (detectJson && value != null) {
                String trimmed = value.trim();
                if (trimmed.startsWith("{")) {
                    type = TYPE_JSON_OBJECT;
                } else if (trimmed.startsWith("[")) {
                    type = TYPE_JSON_ARRAY;
                }
            }
            params.put(key, new ParamBody.ParameterValue(values, type));
        } else {
            existing.getValue().add(value);
        }
    }

    /** The params as a URL-encoded query string, "a=1&b=2&b=3"; a null value is sent empty. */
    public static String createUrlEncodingParamsFromList(Map<String, ParamBody.ParameterValue> params) {
        StringBuilder builder = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Map.Entry<String, ParamBody.ParameterValue> entry : params.entrySet()) {
            List<String> values = entry.getValue() == null ? null : entry.getValue().getValue();
            if (values == null) {
                continue;
            }
            for (String value : values) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(encode(entry.getKey())).append('=').append(encode(value == null ? "" : value));
            }
        }
        return builder.toString();
    }

    /** The parameters of the query of url (after '?'), decoded, in their order. */
    public static LinkedHashMap<String, ParamBody.ParameterValue> parseQueryParamsAsList(String url) {
        LinkedHashMap<String, ParamBody.ParameterValue> params = new LinkedHashMap<>();
        if (url == null) {
            return params;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        String query = url.substring(start + 1);
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            addQueryParamAsList(params, key, value);
        }
        return params;
    }

    /**
     * The path of url, without query or fragment. For a full URL ("https://host/v2/x?a=1") that
     * is the part from the first '/' after the host ("/v2/x"); a path ("/v2/x?a=1") keeps its
     * path ("/v2/x"). Null gives "".
     */
    public static String getPathPart(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int end = indexOfAny(path, '?', '#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash < 0 ? "" : path.substring(slash);
        }
        return path;
    }

    /** The Volley request method of a request method. */
    public static int getVolleyRequestMethod(EtsyRequest.RequestMethod method) {
        switch (method) {
            case POST:
                return Request.Method.POST;
            case PUT:
                return Request.Method.PUT;
            case DELETE:
                return Request.Method.DELETE;
            default:
                return Request.Method.GET;
        }
    }

    /** The HTTP method name of a Volley request method, e.g. "GET" for Request.Method.GET. */
    public static String getRequestMethodString(int volleyMethod) {
        switch (volleyMethod) {
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
            default:
                return "GET";
        }
    }

    private static int indexOfAny(String text, char a, char b) {
        int ia = text.indexOf(a);
        int ib = text.indexOf(b);
        if (ia < 0) {
            return ib;
        }
        return ib < 0 ? ia : Math.min(ia, ib);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, CHARSET);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
