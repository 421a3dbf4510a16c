/*
 * Declares the three Retrofit calls on one share of a shop: reading it on a public path, and
 * updating or deleting it on the shop path. Each returns the raw response body so a mapper can
 * parse it.
 */
package app.shop.shares.manage

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.Single
import okhttp3.ResponseBody

interface ShareDetailEndpoint {

    @GET("/etsyapps/v3/public/shops/{shopId}/shares/{shareId}")
    fun getShare(@Path("shopId") shopId: String,
                 @Path("shareId") shareId: String): Single<Response<ResponseBody>>

    /**
     * Each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @PUT("/etsyapps/v3/shop/{shopId}/shares/{shareId}")
    fun updateShare(@Path("shopId") shopId: String,
                    @Path("shareId") shareId: String,
                    @FieldMap fields: Map<String, String>): Single<Response<ResponseBody>>

    @DELETE("/etsyapps/v3/shop/{shopId}/shares/{shareId}")
    fun deleteShare(@Path("shopId") shopId: String,
                    @Path("shareId") shareId: String): Single<Response<ResponseBody>>

}
