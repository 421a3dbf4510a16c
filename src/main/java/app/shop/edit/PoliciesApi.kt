/*
 * Declares Retrofit calls that read a shop's default structured policies and replace its
 * structured policies, returning raw responses for callers to decode.
 */
package app.shop.edit

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PoliciesApi {
    @GET("/marketapps/v3/shop/{shopId}/structured-policies/default")
    fun getDefaultPolicies(
        @Path("shopId") shopId: EtsyId
    ): Single<Response<ResponseBody>>

    /**
     * Uses the same path and verb as updatePoliciesById and differs only in taking the shop id as
     * a String. The body is sent prebuilt, so the caller sets its content type.
     */
    @PUT("/marketapps/v3/shop/{shopId}/structured-policies")
    fun updatePolicies(
        @Path("shopId") shopId: String,
        @Body specsModel: RequestBody
    ): Single<Response<ResponseBody>>

    @PUT("/marketapps/v3/shop/{shopId}/structured-policies")
    fun updatePoliciesById(
        @Path("shopId") shopId: EtsyId,
        @Body specsModel: RequestBody
    ): Single<Response<ResponseBody>>
}
