/*
 * Declares two Retrofit GET calls for shipping data, one keyed by template id and one by listing
 * id. Each call adds every entry of the caller's map as a query parameter and returns the raw
 * response in a Single.
 */
package app.listing.edit.sections

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ShippingApi {
    @GET("/v2/apps/shipping/templates/{templateId}")
    fun getShippingTemplate(
        @Path("templateId")
        id: String,
        @QueryMap
        specs: Map<String, String>
    ): Single<Response<ResponseBody>>

    @GET("/v2/apps/listings/{listingId}/shipping/info")
    fun getShippingInfo(
        @Path("listingId")
        id: String,
        @QueryMap
        specs: Map<String, String>
    ): Single<Response<ResponseBody>>
}
