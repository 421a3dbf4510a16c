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

/**
 * The Retrofit endpoint for the photo of a shop's about section.
 */
interface AboutPhotoEndpoint {

    @DELETE("/etsyapps/v3/shop/{shopId}/images/about/{photoId}")
    fun deleteImage(@Path("shopId") shopId: EtsyId,
                    @Path("photoId") imageId: EtsyId): Single<Response<ResponseBody>>

    /**
     * Sends the caption and rank of an existing photo as form fields.
     */
    @FormUrlEncoded
    @PUT("/etsyapps/v3/shop/{shopId}/images/about/{photoId}")
    fun updateAboutPhoto(@Path("shopId") shopId: EtsyId,
                         @Path("photoId") imageId: EtsyId,
                         @FieldMap fields: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Uploads a new photo: the caption part and the file part.
     */
    @Multipart
    @POST("/etsyapps/v3/bespoke/shop/{shopId}/images/about")
    fun uploadAboutPhoto(@Path("shopId") shopId: EtsyId,
                         @Part caption: MultipartBody.Part,
                         @Part file: MultipartBody.Part): Single<Response<ResponseBody>>
}
