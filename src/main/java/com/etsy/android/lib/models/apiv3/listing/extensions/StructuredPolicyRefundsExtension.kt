/*
 * Converts the v3 refunds policy into a new v2 StructuredShopRefunds, copying it field by field.
 * Missing booleans become false, missing day and hour counts become 0, and text fields are
 * HTML-unescaped.
 */
package com.etsy.android.lib.models.apiv3.listing.extensions

import com.etsy.android.lib.models.apiv3.NonRefundableItem
import com.etsy.android.lib.models.apiv3.StructuredShopRefunds
import com.etsy.android.lib.models.apiv3.listing.StructuredPolicyRefunds
import org.apache.commons.lang3.StringEscapeUtils

internal fun StructuredPolicyRefunds.convertToV2(): StructuredShopRefunds {
    val refunds = StructuredShopRefunds()
    refunds.acceptsReturns = acceptsReturns ?: false
    refunds.acceptsExchanges = exchanges ?: false
    refunds.acceptsCancellations = acceptsCancellations ?: false
    // unescapeHtml4 returns null for null input, so a missing summary stays null rather than
    // becoming empty.
    refunds.acceptedSummaryString = StringEscapeUtils.unescapeHtml4(acceptedSummaryString)
    refunds.notAcceptedSummaryString = StringEscapeUtils.unescapeHtml4(notAcceptedSummaryString)
    refunds.contactWithinDays = contactSellerWithinDays ?: 0
    refunds.returnItemsWithinDays = returnItemsWithinDays ?: 0
    refunds.cancelWithinHours = cancelWithinHours ?: 0
    // Copied as is with no default, so a null window type passes through.
    refunds.cancellationWindowType = cancellationWindowType
    // A null list becomes an empty list, and each entry is rebuilt as a new NonRefundableItem.
    refunds.nonRefundableItems = nonRefundableItems?.map {
        val item = NonRefundableItem()
        item.type = StringEscapeUtils.unescapeHtml4(it.type)
        item.name = StringEscapeUtils.unescapeHtml4(it.name)
        item.nonRefundable = it.nonRefundable ?: false
        item
    } ?: emptyList()
    return refunds
}
