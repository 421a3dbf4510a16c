/*
 * Pairs a message text with its info modal, which Moshi reads from the JSON key info_modal.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.etsy.android.lib.models.apiv3.cart.InfoModal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KlarnaOnSiteMessaging(
        val text: String,
        @Json(name = "info_modal") val infoModal: InfoModal
)
