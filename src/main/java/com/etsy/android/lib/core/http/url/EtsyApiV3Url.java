/*
 * Builds version 3 API URLs, taking the host and path prefix from AppConfig and adding no
 * parameters of its own beyond any query given in the path.
 */
package com.etsy.android.lib.core.http.url;

import com.etsy.android.lib.requests.HttpUtil;

import app.config.AppConfig;
import app.config.ConfigKeys;
import app.di.network.ServiceLocator;

public final class EtsyApiV3Url extends EtsyApiUrl {

    public static final long serialVersionUID = 8593820838092958001L;

    private EtsyApiV3Url(EtsyApiV3UrlBuilder builder) {
        super(builder);
    }

    public static final class EtsyApiV3UrlBuilder extends EtsyApiUrlBuilder {

        public EtsyApiV3UrlBuilder(String path) {
            super(resolveBaseUrl(), resolvePath(path));
        }

        /**
         * Static so it can run as an argument to super().
         */
        private static String resolveBaseUrl() {
            return AppConfig.getInstance().configMap.get(ConfigKeys.API_BASE_URL);
        }

        /**
         * Ensures a leading slash, then prepends the path part of the V3 prefix unless already
         * there: with prefix '/v3', 'listings' becomes '/v3/listings' and '/v3/listings' stays
         * unchanged.
         */
        private static String resolvePath(String path) {
            String backendPathPrefix = AppConfig.getInstance().configMap.get(ConfigKeys.V3_PATH_PREFIX);
            String backendPathPrefixPath = HttpUtil.getPathPart(backendPathPrefix);

            String slashedPath = path;
            if (!path.startsWith("/")) {
                slashedPath = "/" + path;
            }

            // The prefix check looks at the path after the leading slash is ensured
            boolean alreadyPrefixed = slashedPath.startsWith(backendPathPrefixPath);
            if (!alreadyPrefixed) {
                slashedPath = backendPathPrefixPath + slashedPath;
            }

            return slashedPath;
        }

        @Override
        public EtsyApiV3Url createTarget() {
            return new EtsyApiV3Url(this);
        }

        @Override
        public EtsyApiV3UrlBuilder self() {
            return this;
        }
    }
}
