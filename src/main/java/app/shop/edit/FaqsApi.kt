/*
 * Declares Retrofit calls that create, update and delete a shop's FAQ entries. Each returns the
 * raw response wrapped in a Single, so decoding the body is left to the caller.
 */
package app.shop.edit

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FaqsApi {
    /**
     * Sends the map entries as form fields, such as the question and answer map that
     * FaqSpecs.toQueryMap builds.
     */
    @FormUrlEncoded
    @PUT("/marketapps/v3/shop/{shopId}/faq/{faqId}")
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    fun updateFaq(
        @Path("shopId") shopId: String,
        @Path("faqId") faqId: String,
        @FieldMap fields: Map<String, String>
    ): Single<Response<ResponseBody>>

    /**
     * Takes EtsyId path values, which Retrofit writes into the URL in their string form by
     * default.
     */
    @DELETE("/marketapps/v3/shop/{shopId}/faq/{faqId}")
    fun deleteFaq(
        @Path("shopId") shopId: EtsyId,
        @Path("faqId") faqId: EtsyId
    ): Single<Response<ResponseBody>>

    @FormUrlEncoded
    @POST("/marketapps/v3/shop/{shopId}/faq")
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    fun createFaq(
        @Path("shopId") shopId: String,
        @FieldMap fields: Map<String, String>
    ): Single<Response<ResponseBody>>
}
