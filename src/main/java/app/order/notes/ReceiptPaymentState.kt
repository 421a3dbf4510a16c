/*
 * States of a receipt payment request: nothing yet, or the returned receipt result.
 */
package app.order.notes

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.Receipt

sealed class ReceiptPaymentState {
    object Idle : ReceiptPaymentState()
    class Result(val result: ApiResult<Receipt>) : ReceiptPaymentState()
}
