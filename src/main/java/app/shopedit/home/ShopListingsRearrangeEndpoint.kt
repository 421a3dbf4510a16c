/*
 * Retrofit interface for two POST calls on a shop's listing rearrangement, each filling the shop
 * id into the path and returning the raw response as a Single for a mapper to parse.
 */
package app.shopedit.home

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single

interface ShopListingsRearrangeEndpoint {
    @POST("/etsyapps/v3/shop/{shopId}/listings/rearrange/check-availability")
    fun checkRearrangeAvailability(
        @Path("shopId") shopId: String
    ): Single<Response<ResponseBody>>

    /**
     * The request body is sent exactly as the caller builds it.
     */
    @POST("/etsyapps/v3/shop/{shopId}/listings/rearrange/from-top")
    fun rearrangeFromTop(
        @Path("shopId") shopId: String,
        @Body body: RequestBody
    ): Single<Response<ResponseBody>>
}
