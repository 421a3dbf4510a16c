/*
 * Retrofit declarations for the shop analytics requests, each returning an RxJava Single that
 * emits one parsed response or an error. The two stats calls take identical parameters and differ
 * only in path and response type. The listings call adds filtering, sorting and offset/limit
 * paging. Retrofit leaves a query parameter out of the URL when its argument is null, so callers
 * can omit any filter, but the shop id path segment is always required.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.ListingResponse
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroResponseV1
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroResponseV2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface TelleroApi {
    @GET("/etsyapps/v3/bespoke/shop/{shop_id}/shop-analytics-stats")
    fun getStats(
        @Path("shop_id") shopId: String,
        @Query("date_range") dateRangeString: String?,
        @Query("channel") channel: String?,
        @Query("currency_filter") currencyFilter: String?,
        @Query("start_date_str") startDateStr: String?,
        @Query("end_date_str_inclusive") endDateStrInclusive: String?,
        @Query("features") features: String?,
    ): Single<TelleroResponseV1>

    /**
     * Same query as getStats, but it calls the v2 path and parses the body into the V2 response
     * type.
     */
    @GET("/etsyapps/v3/bespoke/shop/{shop_id}/shop-analytics-stats/v2")
    fun getStatsV2(
        @Path("shop_id") shopId: String,
        @Query("date_range") dateRangeString: String?,
        @Query("channel") channel: String?,
        @Query("currency_filter") currencyFilter: String?,
        @Query("start_date_str") startDateStr: String?,
        @Query("end_date_str_inclusive") endDateStrInclusive: String?,
        @Query("features") features: String?,
    ): Single<TelleroResponseV2>


    /**
     * A null offset or limit is left out of the query string, like the other nullable filters.
     */
    @GET("/etsyapps/v3/bespoke/shop/{shop_id}/shop-analytics-stats/listings")
    fun getListings(
        @Path("shop_id") shopId: String,
        @Query("date_range") dateRangeString: String?,
        @Query("start_date_str") startDateStr: String?,
        @Query("end_date_str_inclusive") endDateStrInclusive: String?,
        @Query("selected_listings_filter") selectedListings: String?,
        @Query("sort_by") sortBy: String?,
        @Query("sort_direction") sortDirection: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): Single<ListingResponse>
}
