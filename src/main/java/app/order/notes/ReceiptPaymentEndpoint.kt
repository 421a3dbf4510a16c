/*
 * Retrofit declaration of the v2 receipt update used by markPaid. It is a PUT that sets was_paid
 * and asks for the given fields and includes, and it returns the raw response for
 * UpdatedReceiptMapper.
 */
package app.order.notes

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReceiptPaymentEndpoint {

    @PUT("/v2/apps/receipts/{receiptId}")
    fun updateReceipt(@Path("receiptId") receiptId: EtsyId,
                      @Query("was_paid") wasPaid: Boolean,
                      @Query("fields") fields: String,
                      @Query("includes") includes: String
    ): Single<Response<ResponseBody>>
}
