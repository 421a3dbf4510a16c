/*
 * Declares a Retrofit GET that fetches payments for one shop. The shop id goes in the path, all
 * receipt ids go in one query string, and the raw response comes back in a Single.
 */
package app.di.network2

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {
    @GET(
        "/exampleapps/v3/shop/{shopId}/payments/from-receipts"
    )
    fun getPaymentsFromReceipts(
        @Path("shopId") shopId: String,
        @Query("receipt_ids") receiptIds: String
    ): Single<Response<ResponseBody>>
}
