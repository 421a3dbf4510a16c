/*
 * Turns each configured Moshi Retrofit, v3 and v2, into its locale endpoint through Retrofit's
 * create, which returns a generated implementation of the given interface.
 */
package com.etsy.android.lib.requests

import app.network.config.ConfiguredV2MoshiRetrofit
import app.network.config.ConfiguredV3MoshiRetrofit

/**
 * Builds the two locale endpoints from the configured Retrofit instances.
 */
class SaveLocaleModule {
    fun providesLocaleEndpoint(retrofit: ConfiguredV3MoshiRetrofit): LocaleEndpoint =
        retrofit.v3moshiRetrofit.create(LocaleEndpoint::class.java)

    fun providev2LocaleEndpoint(retrofit: ConfiguredV2MoshiRetrofit): LocaleV2Endpoint =
        retrofit.v2moshiRetrofit.create(LocaleV2Endpoint::class.java)
}
