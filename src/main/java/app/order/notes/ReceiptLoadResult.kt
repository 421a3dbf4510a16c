/*
 * Outcome of loading a receipt: the receipt, or a message that may be null.
 */
package app.order.notes

import com.etsy.android.lib.models.Receipt

sealed class ReceiptLoadResult {
    class Success(val receipt: Receipt) : ReceiptLoadResult()
    class Error(val message: String?) : ReceiptLoadResult()
}
