/*
 * Retrofit declarations for the bespoke shop listings endpoints, each scoped by a shop id path
 * segment. The reads return the raw Response<ResponseBody> for callers to parse: getListings as a
 * Single, getListing as an Observable. The writes return an Observable of the parsed
 * ListingResponse.
 */
package app.customorder.listing

import com.etsy.android.soe.ui.convos.customorderlisting.ListingBody
import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.ListingResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ListingApi {

    /**
     * Each entry of queries becomes one URL query parameter.
     */
    @GET("/shopapps/v3/bespoke/shop/{shopId}/listings")
    fun getListings(
            @Path("shopId") shopId: String,
            @QueryMap queries: Map<String, String>): Single<Response<ResponseBody>>

    @GET("/shopapps/v3/bespoke/shop/{shopId}/listings/{listingId}")
    fun getListing(
            @Path("shopId") shopId: String,
            @Path("listingId") listingId: String): Observable<Response<ResponseBody>>

    @POST("/shopapps/v3/bespoke/shop/{shopId}/listings")
    fun postListing(
            @Path("shopId") shopId: String,
            @Body listingBody: ListingBody): Observable<ListingResponse>

    /**
     * Same method, path and body type as postListing, so both send identical requests.
     */
    @POST("/shopapps/v3/bespoke/shop/{shopId}/listings")
    fun submitListing(
            @Path("shopId") shopId: String,
            @Body listingBody: ListingBody): Observable<ListingResponse>

    @PUT("/shopapps/v3/bespoke/shop/{shopId}/listings/{listingId}")
    fun updateListing(
            @Path("shopId") shopId: String,
            @Path("listingId") id: String,
            @Body listingBody: ListingBody): Observable<ListingResponse>

    /**
     * Same method, path and body type as updateListing, so both send identical requests.
     */
    @PUT("/shopapps/v3/bespoke/shop/{shopId}/listings/{listingId}")
    fun replaceListing(
            @Path("shopId") shopId: String,
            @Path("listingId") id: String,
            @Body listingBody: ListingBody): Observable<ListingResponse>
}
