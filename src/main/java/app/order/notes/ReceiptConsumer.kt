package app.order.notes

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.Receipt
import io.reactivex.functions.Consumer

/**
 * Posts resultsHead as a Success without checking isSuccess.
 */
class ReceiptConsumer(private val viewModel: OrderNotesViewModel) : Consumer<Any> {
    override fun accept(receiptResult: Any) {
        val apiResult = receiptResult as ApiResult<Receipt>
        val receipt = apiResult.resultsHead
        viewModel.receiptResult.postValue(ReceiptLoadResult.Success(receipt))
    }
}
