/*
 * Declares a Retrofit GET for one shop's sections, keyed by shop ID, returning the raw response
 * body in a Single.
 */
package app.listing.filter

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single
import okhttp3.ResponseBody

interface ListingSectionsV3Api {
    @GET("/etsyapps/v3/bespoke/shop/{shopId}/sections")
    fun getSectionsV3(@Path("shopId") shopId: String?): Single<Response<ResponseBody?>?>?
}
