/*
 * Plain URL type whose builder takes host and path from the caller, with no config lookups or
 * added parameters, and uses the base builder's parsing and build() unchanged.
 */
package com.etsy.android.lib.core.http.url;

public final class HttpUrl extends BaseHttpUrl {
    public static final long serialVersionUID = -8923061192579101832L;

    private HttpUrl(HttpUrlBuilder builder) {
        super(builder);
    }

    public static final class HttpUrlBuilder extends BaseHttpUrlBuilder {
        public HttpUrlBuilder(String baseUrl, String path) {
            super(baseUrl, path);
        }

        @Override
        public HttpUrl createTarget() {
            return new HttpUrl(this);
        }

        @Override
        public HttpUrlBuilder self() {
            return this;
        }
    }
}
