/*
 * Builds version 2 API URLs whose host and path prefix come from AppConfig, and each builder also
 * adds currency, region and language parameters from the shared CurrencyLocaleProviders. The
 * parent constructor first stores the prefixed path and its parsed query in requestParameters.
 * adaptLocaleAndCurrency then adds to that same map before any caller parameters.
 */
package com.etsy.android.lib.core.http.url;

import android.text.TextUtils;

import com.etsy.android.lib.requests.HttpUtil;

import java.util.Locale;

import app.config.AppConfig;
import app.config.ConfigKeys;
import app.currency.CurrencyLocaleProviders;
import app.currency.CurrencyProvider;
import app.di.network.ServiceLocator;
import app.factories.LocaleProvider;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class EtsyApiV2Url extends EtsyApiUrl {

    public static final long serialVersionUID = 863448431480642195L;

    private EtsyApiV2Url(EtsyApiV2UrlBuilder builder) {
        super(builder);
    }

    public static final class EtsyApiV2UrlBuilder extends EtsyApiUrlBuilder {

        public EtsyApiV2UrlBuilder(String path) {
            super(resolveBaseUrl(), resolvePath(path));

            // Needs requestParameters, which super() has just created.
            adaptLocaleAndCurrency();
        }

        /**
         * Static so it can run as an argument to super(), and a trailing slash is stripped later
         * by the parent constructor.
         */
        private static String resolveBaseUrl() {
            return AppConfig.getInstance().configMap.get(ConfigKeys.API_BASE_URL);
        }

        /**
         * Static for the same reason. Prepends the path part of the V2 prefix unless the path
         * already starts with it, without adding a leading slash: with prefix '/v2', '/listings'
         * becomes '/v2/listings' and '/v2/listings' stays unchanged.
         */
        private static String resolvePath(String path) {
            String backendPathPrefix = AppConfig.getInstance().configMap.get(ConfigKeys.V2_PATH_PREFIX);

            String backendPathPrefixPath = HttpUtil.getPathPart(backendPathPrefix);
            boolean alreadyPrefixed = path.startsWith(backendPathPrefixPath);
            if (!alreadyPrefixed) {
                path = backendPathPrefixPath + path;
            }

            return path;
        }

        @Override
        public EtsyApiV2Url createTarget() {
            return new EtsyApiV2Url(this);
        }

        @Override
        public EtsyApiV2UrlBuilder self() {
            return this;
        }

        private void adaptLocaleAndCurrency() {
            CurrencyLocaleProviders currencyLocaleProviders = CurrencyLocaleProviders.instance;
            // If the providers are not set up, the builder fails with Kotlin's
            // UninitializedPropertyAccessException.
            if (currencyLocaleProviders == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            LocaleProvider localeProvider = currencyLocaleProviders.localeProvider;
            CurrencyProvider currencyProvider = currencyLocaleProviders.currencyProvider;

            // Read once per builder, so the URL reflects locale and currency at construction, not
            // at build().
            Locale locale = localeProvider.getLocale();
            String currencyCode = currencyProvider.getCurrencyCode();

            // Currency
            HttpUtil.addQueryParamAsList(requestParameters, "currency", currencyCode);

            // Region
            String countryCode = locale.getCountry();
            // getCountry() gives an empty string for a locale without a country, and that value is
            // passed on as is.
            HttpUtil.addQueryParamAsList(requestParameters, "region", countryCode);

            // Language
            String maybeOverriddenLanguageCode = null;
            if (TextUtils.isEmpty(maybeOverriddenLanguageCode)) {
                //use device language
                String language = locale.getLanguage();
                HttpUtil.addQueryParamAsList(requestParameters, "language", language);

            } else {
                Logger.DEFAULT.logVerbose("Overriding device locale API language param with " +
                        "language: " + maybeOverriddenLanguageCode);
                HttpUtil.addQueryParamAsList(requestParameters, "language", maybeOverriddenLanguageCode);
            }
        }
    }
}
