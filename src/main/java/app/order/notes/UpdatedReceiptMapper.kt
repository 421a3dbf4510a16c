/*
 * Converts the raw markPaid response with toEtsyResult for Receipt. The result is typed Any to fit
 * the Any-typed consumers.
 */
package app.order.notes

import app.util2.toEtsyResult
import com.etsy.android.lib.models.Receipt
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object UpdatedReceiptMapper : Function<Response<ResponseBody>, Any> {
    override fun apply(it: Response<ResponseBody>) = it.toEtsyResult<Receipt>()
}
