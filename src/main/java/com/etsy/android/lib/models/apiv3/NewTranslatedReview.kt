/*
 * Models a JSON object with one nullable review string field.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewTranslatedReview(@Json(name = "review") val review: String?)
