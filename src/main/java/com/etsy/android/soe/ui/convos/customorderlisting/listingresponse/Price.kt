/*
 * Holds the same six nullable, null-defaulted fields as the minimum and maximum price classes,
 * read from the same snake_case JSON keys, and is marked with @JsonClass so Moshi uses a dedicated
 * adapter class.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(

		@Json(name = "amount") var amount: Int? = null,
		@Json(name = "divisor") var divisor: Int? = null,
		@Json(name = "currency_code") var currencyCode: String? = null,
		@Json(name = "currency_formatted_short") var currencyFormattedShort: String? = null,
		@Json(name = "currency_formatted_long") var currencyFormattedLong: String? = null,
		@Json(name = "currency_formatted_raw") var currencyFormattedRaw: String? = null
)
