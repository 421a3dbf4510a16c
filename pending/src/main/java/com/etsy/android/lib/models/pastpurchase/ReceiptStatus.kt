/*
 * Builds one localized status string for a past-purchase receipt. getStatus checks its cases in a
 * fixed order and hands shipped receipts to getShipmentStatus, which reports on the furthest
 * shipment when one exists and otherwise on the receipt's ship date.
 */
package com.etsy.android.lib.models.pastpurchase

import android.content.res.Resources
import com.etsy.android.lib.R
import com.etsy.android.lib.models.pastpurchase.extensions.daysUntilShipped
import com.etsy.android.lib.models.pastpurchase.extensions.getFurthestShipment
import com.etsy.android.lib.models.pastpurchase.extensions.getShipDate
import java.text.SimpleDateFormat

class ReceiptStatus {

    private fun getShipmentStatus(
        resources: Resources,
        simpleDateFormat: SimpleDateFormat,
        receipt: PastPurchaseReceipt
    ): String {
        val furthestShipment = receipt.getFurthestShipment()
        return if (furthestShipment != null) {
            // A null or empty tracking text falls back to the shipping state's string resource,
            // and a null shipping state uses UNKNOWN.
            furthestShipment.majorTrackingState.takeIf { !it.isNullOrEmpty() } ?:
                resources.getString(
                    (furthestShipment.shippingState ?: PastPurchaseShippingState.UNKNOWN).resId
                )
        } else {
            // The ship date is passed to both strings; only ships_on_date is chosen for a future date
            resources.getString(
                if (receipt.daysUntilShipped() > 0) R.string.ships_on_date else R.string.shipped,
                simpleDateFormat.format(receipt.getShipDate())
            )
        }
    }

    fun getStatus(
        resources: Resources,
        dateFormat: SimpleDateFormat,
        receipt: PastPurchaseReceipt,
        isPaymentProcessingEnabled: Boolean
    ): String {
        // The first matching branch wins, so an in-person receipt reports in person even when it
        // is also shipped or unpaid.
        return when {
            receipt.isInPerson -> resources.getString(R.string.ipp_purchased_in_person)
            // A receipt marked shipped but with a zero shipped date skips this branch and falls
            // through to the payment checks.
            receipt.wasShipped && receipt.shippedDate != 0L -> getShipmentStatus(
                resources, dateFormat, receipt
            )
            receipt.wasPaid -> resources.getString(R.string.paid)
            // Processing is shown only when the fraud-review flag and the caller's switch are both
            // set; otherwise the receipt reads unpaid.
            !receipt.wasPaid &&
                receipt.isFlaggedForManualFraudReview &&
                isPaymentProcessingEnabled -> resources.getString(R.string.payment_processing)
            else -> resources.getString(R.string.unpaid)
        }
    }
}
