package app.listing.edit.fields

import a0.Response
import a0.f0.Body
import a0.f0.DELETE
import a0.f0.GET
import a0.f0.POST
import a0.f0.PUT
import a0.f0.Path
import com.etsy.android.lib.models.datatypes.EtsyId
import s.b.Single
import w.RequestBody
import w.ResponseBody

/**
 * Listing endpoints scoped to one shop; shopId and listingId fill the path segments. Every call
 * returns the raw Response body, so callers parse it themselves.
 */
interface ListingApi {

    @DELETE("/etsyapps/v3/shop/{shopId}/listings/{listingId}")
    fun deleteListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    @PUT("/etsyapps/v3/shop/{shopId}/listings/{listingId}/deactivate")
    fun deactivateListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    @POST("/etsyapps/v3/shop/{shopId}/listings/{listingId}/copy")
    fun copyListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    @POST("/etsyapps/v3/shop/{shopId}/listings/{listingId}/renew")
    fun renewListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    @GET("/etsyapps/v3/bespoke/shop/{shopId}/listings/{listingId}")
    fun getBespokeListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId): Single<Response<ResponseBody>>

    /**
     * Create has no listingId segment, unlike the matching update route below.
     */
    @POST("/etsyapps/v3/bespoke/shop/{shopId}/listings")
    fun createBespokeListing(@Path("shopId") shopId: EtsyId, @Body body: RequestBody): Single<Response<ResponseBody>>

    @PUT("/etsyapps/v3/bespoke/shop/{shopId}/listings/{listingId}")
    fun updateBespokeListing(@Path("shopId") shopId: EtsyId, @Path("listingId") listingId: EtsyId, @Body body: RequestBody): Single<Response<ResponseBody>>
}
