/*
 * Retrofit endpoints for refunds: one posts a full refund for a shop receipt and one fetches
 * refund reasons, and each emits the raw response once through a Single.
 */
package app.refund.ui

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RefundApi {

    /**
     * shopId and receiptId fill the path; each map entry is sent as a form field, in the
     * LinkedHashMap's insertion order.
     */
    @FormUrlEncoded
    @POST("/etsyapps/v3/shop/{shopId}/receipts/{receiptId}/full-refund")
    fun fullRefund(
            @Path("shopId") shopId: String,
            @Path("receiptId") receiptId: String,
            @FieldMap fields: LinkedHashMap<String, String>
    ): Single<Response<ResponseBody>>

    /**
     * Fetch the reasons for refunds
     */
    @GET("/etsyapps/v3/public/refund-reasons")
    fun getRefundReasons(
    ): Single<Response<ResponseBody>>
}
