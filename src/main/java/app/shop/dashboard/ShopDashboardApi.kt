/*
 * Retrofit request for a shop dashboard. shopId fills the path, and channel and range become the
 * statsChannel and statsRange query parameters. The result is emitted as an unparsed
 * Response<ResponseBody>.
 */
package app.shop.dashboard

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopDashboardApi {
    @GET("/etsyapps/v3/bespoke/shop/{shopId}/dashboard/sdl")
    fun fetchDashboard(
        @Path("shopId") shopId: String,
        @Query("statsChannel") channel: String,
        @Query("statsRange") range: String,
    ): Single<Response<ResponseBody>>
}
