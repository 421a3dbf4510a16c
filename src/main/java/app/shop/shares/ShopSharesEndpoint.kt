/*
 * Declares a Retrofit GET for one shop's shares, with limit and offset sent as query parameters,
 * returning the raw response body for a mapper.
 */
package app.shop.shares

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single
import okhttp3.ResponseBody

interface ShopSharesEndpoint {

    @GET("/etsyapps/v3/bespoke/shop/{shopId}/shares")
    fun getShares(@Path("shopId") shopId: String,
                  @Query("limit") limit: Int,
                  @Query("offset") offset: Int): Single<Response<ResponseBody>>

}
