/*
 * Declares the Retrofit endpoints for searching and listing a shop's orders. shopId fills the
 * path, and every query map entry becomes a query parameter. Both return the raw Response, so an
 * HTTP error status still succeeds the Single, and only transport failures reach onError.
 */
package app.order.notes

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface OrderService {

    @GET("/shopapps/v3/bespoke/shop/{shopId}/orders/search")
    fun searchOrders(
        @Path("shopId") shopId: String,
        @QueryMap query: Map<String, String>
    ): Single<Response<ResponseBody>>

    @GET("/shopapps/v3/bespoke/shop/{shopId}/orders")
    fun getOrders(
        @Path("shopId") shopId: String,
        @QueryMap query: Map<String, String>
    ): Single<Response<ResponseBody>>

}
