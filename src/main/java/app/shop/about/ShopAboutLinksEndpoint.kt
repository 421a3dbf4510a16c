/*
 * Retrofit interface that posts a shop's links as a single form field. Retrofit leaves a null
 * links value out of the form, but a null shopId fails the path substitution.
 */
package app.shop.about

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopAboutLinksEndpoint {
    @FormUrlEncoded
    @POST("/etsyapps/v3/shop/{shopId}/about/links")
    fun updateLinks(
        @Path("shopId") shopId: String?,
        @Field("links") links: String?
    ): Single<Response<ResponseBody>>
}
