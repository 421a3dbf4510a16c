/*
 * Declares a Retrofit GET for shop sections at a fixed path with no parameters, returning the raw
 * response in a Single.
 */
package app.listing.filter

import retrofit2.Response
import retrofit2.http.GET
import io.reactivex.Single
import okhttp3.ResponseBody

interface ShopSectionsApi {
    @GET("/v2/apps/shops/__SELF__/sections")
    fun getSections(): Single<Response<ResponseBody?>?>?
}
