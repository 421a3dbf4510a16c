/*
 * Retrofit endpoints for one shop's listings: plain calls delete, deactivate, copy or renew a
 * listing, and bespoke calls read, create or update one, the last two with a request body. Each
 * returns the raw response in a Single for a mapper to parse.
 */
package app.listing.edit.fields

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface ListingApi {

    @DELETE("/etsyapps/v3/shop/{shopId}/listings/{listingId}")
    fun deleteListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    /**
     * Deactivation is a PUT to a sub-path rather than a DELETE of the listing.
     */
    @PUT("/etsyapps/v3/shop/{shopId}/listings/{listingId}/deactivate")
    fun deactivateListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    @POST("/etsyapps/v3/shop/{shopId}/listings/{listingId}/copy")
    fun copyListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    @POST("/etsyapps/v3/shop/{shopId}/listings/{listingId}/renew")
    fun renewListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    @GET("/etsyapps/v3/bespoke/shop/{shopId}/listings/{listingId}")
    fun getBespokeListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    /**
     * Has only the shop in its path; InventoryRequestMapper calls this with a JSON body.
     */
    @POST("/etsyapps/v3/bespoke/shop/{shopId}/listings")
    fun createBespokeListing(@Path("shopId") shopId: EtsyId, @Body body: RequestBody): Single<Response<ResponseBody>>

    /**
     * Sends the given body by PUT to the existing listing's bespoke path.
     */
    @PUT("/etsyapps/v3/bespoke/shop/{shopId}/listings/{listingId}")
    fun updateBespokeListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId, @Body body: RequestBody): Single<Response<ResponseBody>>
}
