package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json

/**
 * A shop's payments policy as the v3 API sends it. Every field is nullable, so a response missing
 * any key still parses; convertToV2 turns it into the v2 model.
 */
data class StructuredPolicyPayments(
        @Json(name = "accepted_payment_methods") val acceptedPaymentMethods: List<String>?,
        @Json(name = "protected_payment_methods") val protectedPaymentMethods: List<String>?,
        @Json(name = "manual_payment_methods") val manualPaymentMethods: List<String>?,
        @Json(name = "accepts_direct_checkout") val acceptsDirectCheckout: Boolean?,
        @Json(name = "accepts_paypal") val acceptsPaypal: Boolean?
)
