/*
 * Retrofit call for a shop's privacy policy in the requested language; unlike the other endpoints
 * here, the shop id is a plain String.
 */
package app.etsy.translations

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface PrivacyPolicyTranslationEndpoint {

    @GET("/etsyapps/v3/public/translations/shops/{shopId}/privacy-policy")
    fun fetchPrivacyPolicy(@Path("shopId") shopId: String, @Query("language") language: String): Single<Response<ResponseBody>>
}
