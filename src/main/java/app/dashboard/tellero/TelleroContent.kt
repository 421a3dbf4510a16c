/*
 * Gathers metrics, listings with their header, and the optional traffic-source and ads sections
 * into one value.
 */
package app.dashboard.tellero

data class TelleroContent (
        val metrics: TelleroMetrics,
        val listingsHeader:TelleroListingHeader,
        val trafficSources: TelleroItem?,
        val listings:List<TelleroListing>,
        val etsyAds: TelleroEtsyAdsLink?
)
