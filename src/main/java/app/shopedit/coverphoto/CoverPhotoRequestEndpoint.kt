/*
 * Declares a Retrofit multipart POST that uploads a shop's large banner. It sends the branding
 * option as a text part and the image as a file part, and returns the raw response in a Single.
 */
package app.shopedit.coverphoto

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface CoverPhotoRequestEndpoint {

  @Multipart
  @POST("/etsyapps/v3/bespoke/shop/{shopId}/images/large-banner")
  fun uploadLargeBanner(
    @Path("shopId") shopId: EtsyId,
    @Part("branding_option") brandingOption: RequestBody,
    @Part image: MultipartBody.Part
  ): Single<Response<ResponseBody>>
}
