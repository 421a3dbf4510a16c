/*
 * Retrofit form-encoded POST that saves shop data: the EtsyId fills the path, each map entry is
 * sent as a form field, and the raw response comes back as a Single.
 */
package app.shopedit.ui

import com.etsy.android.lib.models.datatypes.EtsyId
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single

interface ShopDataEndpoint {
    @FormUrlEncoded
    @POST("/etsyapps/v3/bespoke/shop/{shopId}/data")
    fun saveData(
        @Path("shopId") shopId: EtsyId,
        @FieldMap fields: Map<String, String?>
    ): Single<Response<ResponseBody>>
}
