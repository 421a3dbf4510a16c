/*
 * Retrofit service whose single call sends a DELETE for one profile and returns the raw response
 * as a Single.
 */
package app.shipping.editor

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

/** Deletes a shop's shipping profile. */
interface ShippingProfileDeleteApi {
    /**
     * Both path values are plain strings here, whereas ShippingProfileApi takes EtsyId.
     */
    @DELETE("/etsyapps/v3/shop/{shopId}/shipping/profiles/{templateId}")
    fun deleteShippingTemplate(
            @Path("shopId") shopId: String,
            @Path("templateId") templateId: String
    ): Single<Response<ResponseBody>>
}
