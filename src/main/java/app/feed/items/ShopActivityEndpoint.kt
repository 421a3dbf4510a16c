/*
 * Retrofit interface for shop activity channel items, sending each entry of the given map as a
 * query parameter.
 */
package app.feed.items

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface ShopActivityEndpoint {
    @GET("/v2/apps/channels/shop_activity/items")
    fun getShopActivityItems(@QueryMap params: Map<String, String>): Single<Response<ResponseBody>>
}
