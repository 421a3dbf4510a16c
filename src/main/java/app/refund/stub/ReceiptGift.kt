/*
 * List row carrying its receipt; as a data class, two instances are equal when their receipts are
 * equal.
 */
package app.refund.stub

import app.ui.item.Item
import com.etsy.android.lib.models.Receipt

data class ReceiptGift(var receipt: Receipt) : Item
