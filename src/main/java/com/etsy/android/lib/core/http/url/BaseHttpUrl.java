/*
 * Turns a host, a path and query parameters into a URL string and keeps the result in a
 * serializable value. A subclass builder passes host and path to BaseHttpUrlBuilder, which stores
 * HttpUtil's path part of the path and the parameters parsed from it. Callers then add parameters,
 * and build() joins everything into url and queryString and calls createTarget(), whose
 * constructor copies those builder fields.
 */
package com.etsy.android.lib.core.http.url;

import com.etsy.android.lib.core.http.body.ParamBody;
import com.etsy.android.lib.requests.HttpUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public abstract class BaseHttpUrl implements Serializable {

    public static final long serialVersionUID = -4125220009547543794L;

    public final String mHost;
    public final String mPath;
    public final String mUrl;
    public final String mBuiltQueryString;
    public final HashMap<String, ParamBody.ParameterValue> mRequestParameters;

    /**
     * Expects build() to have set url and queryString first. The map is the builder's own
     * instance, so parameters added afterwards show in getRequestParameters() but not in getUrl().
     */
    public BaseHttpUrl(BaseHttpUrlBuilder<?, ?> builder) {
        mHost = builder.baseUrl;
        mPath = builder.path;
        mRequestParameters = builder.requestParameters;
        mUrl = builder.url;
        mBuiltQueryString = builder.queryString;
    }

    public final String getHost() {
        return mHost;
    }

    public final String getPath() {
        return mPath;
    }

    public final String getQueryString() {
        return mBuiltQueryString;
    }

    public final Map<String, ParamBody.ParameterValue> getRequestParameters() {
        return mRequestParameters;
    }

    public final String getUrl() {
        return mUrl;
    }

    /**
     * The second type parameter names the concrete builder, so self() lets chained calls return
     * that subclass.
     */
    public static abstract class BaseHttpUrlBuilder<BuilderTarget extends BaseHttpUrl,
            BuilderClass extends BaseHttpUrlBuilder<BuilderTarget, BuilderClass>> {

        public final String baseUrl;
        public final String path;
        public final HashMap<String, ParamBody.ParameterValue> requestParameters;
        public String queryString;
        public String url;

        public BaseHttpUrlBuilder(String baseUrl, String path) {
            // Strip a single trailing slash from the host on creation.
            if (baseUrl.length() > 0 && baseUrl.charAt(baseUrl.length() - 1) == '/') {
                baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
            }

            this.baseUrl = baseUrl;
            this.path = HttpUtil.getPathPart(path);
            this.requestParameters = HttpUtil.parseQueryParamsAsList(path);
        }

        public abstract BuilderTarget createTarget();

        public abstract BuilderClass self();

        public BuilderClass addQueryParam(String key, String value) {
            HttpUtil.addQueryParamAsList(requestParameters, key, value);
            return self();
        }

        /**
         * A null map adds nothing.
         */
        public BuilderClass addQueryParams(Map<String, String> queryParams) {
            if (queryParams != null) {
                for (Entry<String, String> pair : queryParams.entrySet()) {
                    addQueryParam(pair.getKey(), pair.getValue());
                }
            }

            return self();
        }

        /**
         * Drops the URL and query last built, after requestParameters were changed directly; the
         * next build() makes them again from the parameters.
         */
        public void invalidate() {
            url = null;
            queryString = null;
        }

        /**
         * Encodes the current parameters afresh and overwrites url and queryString, so it can be
         * called again after more parameters are added.
         */
        public final BuilderTarget build() {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(baseUrl);
            urlBuilder.append(path);
            String queryString = HttpUtil.createUrlEncodingParamsFromList(requestParameters);
            this.queryString = "";
            // With no parameters, queryString stays empty and url is host plus path.
            if (!queryString.isEmpty()) {
                // Pick the separator between the path and the added query parameters
                if (path.indexOf('?') == -1) {
                    this.queryString = "?";
                } else if (path.charAt(path.length() - 1) != '&') {
                    this.queryString = "&";
                }
                this.queryString = this.queryString + queryString;
                urlBuilder.append(this.queryString);
            }
            url = urlBuilder.toString();
            return createTarget();
        }
    }
}
