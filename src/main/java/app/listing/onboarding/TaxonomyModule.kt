package app.listing.onboarding

import app.network.config.ConfiguredV3MoshiRetrofit

/**
 * Provides the taxonomy endpoint of the onboarding screens, built on the v3 Moshi Retrofit.
 */
class TaxonomyModule {
    fun provideTaxonomyApi(v3MoshiRetrofit: ConfiguredV3MoshiRetrofit): TaxonomyApi =
        v3MoshiRetrofit.v3moshiRetrofit.create(TaxonomyApi::class.java)
}
