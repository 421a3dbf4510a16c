/*
 * Declares a multipart Retrofit POST that creates a share for a shop from text, an annotations
 * body and one image part, returning the raw response for CreateShareItemMapper to parse.
 */
package app.shop.shares.create

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface CreateShareEndpoint {

    @Multipart
    @POST("/etsyapps/v3/shop/{shopId}/shares")
    fun createShare(@Path("shopId") shopId: String,
                    @Part("text") text: String,
                    @Part("annotations") annotations: RequestBody,
                    @Part image: MultipartBody.Part): Single<Response<ResponseBody>>

}
