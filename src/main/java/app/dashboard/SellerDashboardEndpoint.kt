/*
 * Retrofit declaration of the seller dashboard fetch. shopId fills the path segment, and the two
 * flags and two stats strings become query parameters. The raw body comes back inside a Response
 * in a Single, so a non-2xx status still arrives as a Response rather than an error.
 */
package app.dashboard

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SellerDashboardEndpoint {
    @GET("/sellerapps/v3/bespoke/shop/{shopId}/dashboard/sdl")
    fun getSellerDashboard(
        @Path("shopId") shopId: EtsyId,
        @Query("includeShopManager") includeShopManager: Boolean,
        @Query("is_getting_marketing_tool_stats") isGettingMarketingToolStats: Boolean,
        @Query("statsChannel") statsChannel: String,
        @Query("statsRange") statsRange: String,
    ): Single<Response<ResponseBody>>
}
