/*
 * Declares one Retrofit GET that fetches listing edit constants, passing the currency code as the
 * currency_code query parameter and returning the raw response in a Single.
 */
package app.listing.edit.constants

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ListingEditConstantsApi {
    @GET("/etsyapps/v3/public/listings/get-edit-constants")
    fun fetchEditConstants(@Query("currency_code") currencyCode: String): Single<Response<ResponseBody>>
}
