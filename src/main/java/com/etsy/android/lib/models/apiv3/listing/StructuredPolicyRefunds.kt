package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json

/**
 * A shop's refund policy as the v3 API sends it. Every field is nullable, so a response missing
 * any key still parses; convertToV2 turns it into the v2 model.
 */
data class StructuredPolicyRefunds(
        @Json(name = "accepts_returns") val acceptsReturns: Boolean?,
        @Json(name = "exchanges") val exchanges: Boolean?,
        @Json(name = "accepts_cancellations") val acceptsCancellations: Boolean?,
        @Json(name = "accepted_summary_string") val acceptedSummaryString: String?,
        @Json(name = "not_accepted_summary_string") val notAcceptedSummaryString: String?,
        @Json(name = "contact_seller_within_days") val contactSellerWithinDays: Int?,
        @Json(name = "return_items_within_days") val returnItemsWithinDays: Int?,
        @Json(name = "cancel_within_hours") val cancelWithinHours: Int?,
        @Json(name = "cancellation_window_type") val cancellationWindowType: String?,
        @Json(name = "non_refundable_items") val nonRefundableItems: List<NonRefundableItem>?
) {
    /** A kind of item the shop may exclude from returns. */
    data class NonRefundableItem(
            @Json(name = "type") val type: String?,
            @Json(name = "name") val name: String?,
            @Json(name = "non_refundable") val nonRefundable: Boolean?
    )
}
