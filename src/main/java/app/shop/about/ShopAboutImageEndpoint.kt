/*
 * Retrofit interface for a shop's about-page images. It deletes an image by photo id, creates one
 * through a multipart upload to the bespoke path, and updates fields with a form-encoded PUT.
 * Every call returns the raw Response, so non-2xx statuses arrive as emissions that the caller
 * must check.
 */
package app.shop.about

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ShopAboutImageEndpoint {

    @DELETE("/etsyapps/v3/shop/{shopId}/images/about/{photoId}")
    fun deleteImage(@Path("shopId") shopId: EtsyId,
                    @Path("photoId") imageId: EtsyId): Single<Response<ResponseBody>>

    @Multipart
    @POST("/etsyapps/v3/bespoke/shop/{shopId}/images/about")
    fun createImage(
            @Path("shopId") shopId: EtsyId,
            @Part name: MultipartBody.Part,
            @Part file: MultipartBody.Part
    ): Single<Response<ResponseBody>>

    @FormUrlEncoded
    @PUT("/etsyapps/v3/shop/{shopId}/images/about/{photoId}")
    fun updateImage(@Path("shopId") shopId: EtsyId,
                    @Path("photoId") imageId: EtsyId,
                    @FieldMap fields: LinkedHashMap<String, String>
    ): Single<Response<ResponseBody>>

}
