/*
 * Retrofit interface whose two GET calls each emit one raw HTTP response as an RxJava Single.
 */
package shop.home.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Single

/**A Retrofit ShopHomeEndpoint to get shop homepage info
 *
 */
interface ShopHomeEndpoint {

    /**
     * shopId fills the {shopId} placeholder, and each map entry becomes a query parameter.
     */
    @GET(ShopHomeApiConstants.PATH_SHOP_LISTINGS_VIEW)
    fun fetchListingsView(
        @Path(ShopHomeApiConstants.PARAM_SHOP_ID) shopId: String,
        @QueryMap queryMap: Map<String, String>
    ): Single<Response<ResponseBody>>

    /**
     * Requests whatever URL is passed and adds the same kind of query map.
     */
    @GET
    fun fetchListingsByUrl(@Url url: String, @QueryMap queryMap: Map<String, String>): Single<Response<ResponseBody>>
}
