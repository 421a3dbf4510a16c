/*
 * Declares Retrofit endpoints for shipping that list carriers, validate a tracking number and post
 * tracking for a receipt under the literal __SELF__ shop path; each returns the raw response in a
 * Single.
 */
package app.data.util

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ShippingApi {
  @GET("/v2/apps/shipping/carriers")
  fun getShippingCarriers(): Single<Response<ResponseBody>>

  @GET("/v2/apps/shipping/validateTracking")
  fun validateTracking(@Query("tracking_num") number: String): Single<Response<ResponseBody>>

  /**
   * The options become query parameters in map order, and the fields are form-encoded into the
   * request body.
   */
  @POST("/v2/apps/shops/__SELF__/receipts/{receiptId}/tracking_internal")
  @FormUrlEncoded
  fun trackReceipt(@Path("receiptId") receiptId: String,
      @QueryMap options: LinkedHashMap<String, String>,
      @FieldMap fields: Map<String, String>): Single<Response<ResponseBody>>
}
