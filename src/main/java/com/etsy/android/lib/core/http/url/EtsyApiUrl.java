/*
 * Common parent for the API URL types that adds no fields or logic: its constructor and builder
 * only pass host, path and built values up to BaseHttpUrl.
 */
package com.etsy.android.lib.core.http.url;

public abstract class EtsyApiUrl extends BaseHttpUrl {

    public static final long serialVersionUID = 6994605254090224093L;

    public EtsyApiUrl(EtsyApiUrlBuilder<?, ?> builder) {
        super(builder);
    }

    public static abstract class EtsyApiUrlBuilder<BuilderTarget extends EtsyApiUrl,
            BuilderClass extends EtsyApiUrlBuilder<BuilderTarget, BuilderClass>>
            extends BaseHttpUrlBuilder<BuilderTarget, BuilderClass> {

        public EtsyApiUrlBuilder(String baseUrl, String path) {
            super(baseUrl, path);
        }
    }
}
