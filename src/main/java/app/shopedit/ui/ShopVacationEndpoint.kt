/*
 * Retrofit interface with two form-encoded POSTs to the same vacation path, each returning the raw
 * response as a Single: one sends any set of fields under a String shop id, the other sends only
 * the vacation flag under an EtsyId.
 */
package app.shopedit.ui

import com.etsy.android.lib.models.datatypes.EtsyId
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single

interface ShopVacationEndpoint {
    @FormUrlEncoded
    @POST("/etsyapps/v3/shop/{shopId}/vacation")
    fun saveVacation(
        @Path("shopId") shopId: String,
        @FieldMap fields: Map<String, String?>
    ): Single<Response<ResponseBody>>

    /**
     * The flag goes as the single form field is_vacation, written as true or false, with the
     * charset stated in an explicit Content-Type header.
     */
    @FormUrlEncoded
    @Headers(value = ["Content-Type: application/x-www-form-urlencoded; charset=UTF-8"])
    @POST("/etsyapps/v3/shop/{shopId}/vacation")
    fun setVacation(
        @Path("shopId") shopId: EtsyId,
        @Field("is_vacation") isVacation: Boolean
    ): Single<Response<ResponseBody>>
}
