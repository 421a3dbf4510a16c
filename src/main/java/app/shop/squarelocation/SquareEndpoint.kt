/*
 * Retrofit declarations for three shop-scoped calls: read the connection, start a sync, and poll a
 * sync batch by its id. Each returns the raw response body in a Single for a mapper to parse.
 */
package app.shop.squarelocation

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import okhttp3.ResponseBody

interface SquareEndpoint {

    @GET("/exampleapps/v3/shop/{shopId}/in-person/square/connection")
    fun fetchConnection(@Path("shopId") shopId: String): Single<Response<ResponseBody>>

    @POST("/exampleapps/v3/shop/{shopId}/in-person/square/sync")
    fun startSync(@Path("shopId") shopId: String): Single<Response<ResponseBody>>

    @GET("/exampleapps/v3/shop/{shopId}/in-person/square/sync/{jobBatchId}")
    fun pollSync(@Path("shopId") shopId: String, @Path("jobBatchId") jobBatchId: String): Single<Response<ResponseBody>>
}
