/*
 * Declares the Retrofit calls for a shop's production partners: fetching all, creating, updating
 * and deleting. Create and update post form fields from a string map. Fetch, create and update
 * return the raw Response for callers to resolve with a mapper, while delete returns a Completable
 * with no body.
 */
package app.listing.edit.fields

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProductionPartnersEndpoint {

    @GET("/etsyapps/v3/shop/{shopId}/production-partner/get-all-for-shop")
    fun getAllProductionPartners(
        @Path("shopId") id: String
    ): Single<Response<ResponseBody>>

    @FormUrlEncoded
    @POST("/etsyapps/v3/shop/{shopId}/production-partner/{productionPartnerId}/update")
    fun updateProductionPartner(
        @Path("shopId") id: String,
        @Path("productionPartnerId") partnerId: String,
        @FieldMap params: Map<String, String>
    ): Single<Response<ResponseBody>>

    @POST("/etsyapps/v3/shop/{shopId}/production-partner/{productionPartnerId}/delete")
    fun deleteProductionPartner(
        @Path("shopId") id: String,
        @Path("productionPartnerId") partnerId: String
    ): Completable

    @FormUrlEncoded
    @POST("/etsyapps/v3/shop/{shopId}/production-partner/create")
    fun createProductionPartner(
        @Path("shopId") id: String,
        @FieldMap params: Map<String, String>
    ): Single<Response<ResponseBody>>
}
