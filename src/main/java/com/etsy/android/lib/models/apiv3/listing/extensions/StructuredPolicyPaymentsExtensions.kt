package com.etsy.android.lib.models.apiv3.listing.extensions

import com.etsy.android.lib.models.apiv3.StructuredShopPayments
import com.etsy.android.lib.models.apiv3.listing.StructuredPolicyPayments
import com.etsy.android.lib.util.PaymentMethod
import org.apache.commons.lang3.StringEscapeUtils

/**
 * Turns the v3 payments policy into the v2 model. Null lists become empty lists, and each entry is
 * HTML-unescaped so entities like &amp; show as plain text.
 */
internal fun StructuredPolicyPayments.convertToV2(): StructuredShopPayments {
    val payments = StructuredShopPayments()
    payments.acceptedPaymentMethods = acceptedPaymentMethods?.map {
        StringEscapeUtils.unescapeHtml4(it)
    } ?: emptyList()
    payments.protectedPaymentMethods = protectedPaymentMethods?.map {
        StringEscapeUtils.unescapeHtml4(it)
    } ?: mutableListOf()
    payments.manualPaymentMethods = manualPaymentMethods?.map {
        StringEscapeUtils.unescapeHtml4(it)
    } ?: emptyList()
    payments.acceptsDirectCheckout = acceptsDirectCheckout ?: false
    // Runs after protectedPaymentMethods is assigned; placed earlier, the assignment would wipe
    // out the added PayPal entry.
    if (acceptsPaypal == true) {
        // The contains check keeps PayPal from being listed twice when it is already in the list.
        if (!payments.protectedPaymentMethods.contains(PaymentMethod.PAYPAL.getName())) {
            payments.protectedPaymentMethods.add(PaymentMethod.PAYPAL.getName())
        }
    }
    return payments
}
