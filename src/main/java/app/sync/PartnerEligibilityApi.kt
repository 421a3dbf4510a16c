/*
 * Declares a Retrofit GET for a shop's production-partner eligibility matrix, returning the raw
 * response wrapped in an RxJava Single.
 */
package app.sync

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface PartnerEligibilityApi {
    @GET("/etsyapps/v3/shop/{shopId}/listings/production-partner-eligibility-matrix")
    fun fetchPartnerEligibilityMatrix(
        @Path("shopId") shopId: String,
    ): Single<Response<ResponseBody>>
}
