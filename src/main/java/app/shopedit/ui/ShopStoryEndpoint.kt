/*
 * Retrofit form-encoded POST that saves a shop's about story, with a String shop id in the path
 * and each map entry sent as a form field.
 */
package app.shopedit.ui

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single

interface ShopStoryEndpoint {
    @FormUrlEncoded
    @POST("/etsyapps/v3/shop/{shopId}/about/story")
    fun saveStory(
        @Path("shopId") shopId: String,
        @FieldMap fields: Map<String, String?>
    ): Single<Response<ResponseBody>>
}
