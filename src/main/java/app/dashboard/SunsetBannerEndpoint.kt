/*
 * Retrofit declaration that fetches a shop's deprecation banner by shopId. The body converts
 * directly to SunsetBannerInfoResponse, so an HTTP error status surfaces as a Single error.
 */
package app.dashboard

import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.soe.ui.dashboard.SunsetBannerInfoResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface SunsetBannerEndpoint {
    @GET("/sellerapps/v3/bespoke/shop/{shopId}/soe-deprecation-banner")
    fun getSoeDeprecationBanner(
        @Path("shopId") shopId: EtsyId,
    ): Single<SunsetBannerInfoResponse>
}
