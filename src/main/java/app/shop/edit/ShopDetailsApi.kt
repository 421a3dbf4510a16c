package app.shop.edit

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit endpoints for reading and writing seller details, and the bespoke home. Both return the raw response, so
 * callers decode the body themselves.
 */
interface ShopDetailsApi {
    @GET("/marketapps/v3/shop/{shopId}/seller-details")
    fun getSellerDetails(
        @Path("shopId") shopId: String
    ): Single<Response<ResponseBody>>

    @PUT("/marketapps/v3/shop/{shopId}/seller-details")
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @FormUrlEncoded
    fun postSellerDetails(
        @Path("shopId") shopId: String,
        @FieldMap fields: Map<String, String>
    ): Single<Response<ResponseBody>>

    @GET("/marketapps/v3/bespoke/shop/{shopId}/home")
    fun getBespokeHome(
        @Path("shopId") shopId: String
    ): Single<Response<ResponseBody>>
}
