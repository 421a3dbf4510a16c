package app.order.notes

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.Receipt
import io.reactivex.functions.Consumer

/**
 * Posts resultsHead as a Success, or the server's error text as an Error when the request failed
 * or returned no receipt.
 */
class ReceiptConsumer(private val viewModel: OrderNotesViewModel) : Consumer<Any> {
    override fun accept(receiptResult: Any) {
        val apiResult = receiptResult as ApiResult<Receipt>
        val receipt = apiResult.resultsHead
        viewModel.receiptResult.postValue(if (apiResult.isSuccessful && receipt != null) ReceiptLoadResult.Success(receipt) else ReceiptLoadResult.Error(apiResult.errorMessage))
    }
}
