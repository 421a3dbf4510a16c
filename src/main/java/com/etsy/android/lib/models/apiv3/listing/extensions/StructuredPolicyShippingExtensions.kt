/*
 * Converts the v3 shipping policy into a new v2 StructuredShopShipping. Each estimate becomes a
 * new StructuredShopShippingEstimate, missing flags become false and missing bounds become 0.
 */
package com.etsy.android.lib.models.apiv3.listing.extensions

import com.etsy.android.lib.models.apiv3.StructuredShopShipping
import com.etsy.android.lib.models.apiv3.StructuredShopShippingEstimate
import com.etsy.android.lib.models.apiv3.listing.StructuredPolicyShipping
import org.apache.commons.lang3.StringEscapeUtils

internal fun StructuredPolicyShipping.convertToV2(): StructuredShopShipping {
    val shipping = StructuredShopShipping()
    shipping.estimates = estimates?.map {
        val estimate = StructuredShopShippingEstimate()
        estimate.min = it.min ?: 0
        estimate.max = it.max ?: 0
        estimate.displayName = StringEscapeUtils.unescapeHtml4(it.displayName)
        // Each estimate gets only one location key: countryId when it is present, otherwise
        // regionCode. An estimate that has both keeps just countryId.
        if (it.countryId == null) {
            estimate.regionCode = StringEscapeUtils.unescapeHtml4(it.regionCode)
        } else {
            estimate.countryId = it.countryId
        }
        estimate.unit = StringEscapeUtils.unescapeHtml4(it.unit)
        estimate.type = StringEscapeUtils.unescapeHtml4(it.type)
        estimate
    } ?: emptyList()
    shipping.hasShippingUpgrades = hasShippingUpgrades ?: false
    shipping.shipsInternational = shipsInternational ?: false
    // unescapeHtml4 yields null for null text, and the elvis turns that into an empty string, so
    // this field is never null.
    shipping.processingTimeText = StringEscapeUtils.unescapeHtml4(processingTimeText) ?: ""
    return shipping
}
