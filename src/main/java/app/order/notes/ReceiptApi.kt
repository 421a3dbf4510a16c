/*
 * Declares a Retrofit call for one receipt by id. The key, includes and fields are sent as query
 * parameters, and the raw Response is returned unparsed.
 */
package app.order.notes

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReceiptApi {

    @GET("/v2/apps/receipts/{receiptId}")
    fun getReceipt(
        @Path("receiptId") receiptId: String,
        @Query("api_key") authKey: String,
        @Query("includes") includes: String,
        @Query("fields") fields: String
    ): Single<Response<ResponseBody>>

}
