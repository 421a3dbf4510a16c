/*
 * Models a gift card balance response whose only key is USD, holding available and pending amounts
 * as strings.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardBalances(@Json(name = "USD") val usd: AvailableGiftCardAmount?) {
    @JsonClass(generateAdapter = true)
    data class AvailableGiftCardAmount(
        val available: String?,
        val pending: String?,
    )
}
