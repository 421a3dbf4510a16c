/*
 * Holds one optional gift card design image URL, mapped from JSON by Moshi.
 */
package com.etsy.android.lib.models.pastpurchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PastPurchasesGiftCardDesign(
    @Json(name = "url_150x119")
    val url150x119: String? = null
)
