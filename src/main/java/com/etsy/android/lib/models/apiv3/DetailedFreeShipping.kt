/*
 * Free-shipping detail with a title and a FormattedMoney body, mapped by Moshi and
 * Java-Serializable.
 */
package com.etsy.android.lib.models.apiv3

import java.io.Serializable

import com.etsy.android.lib.models.apiv3.FormattedMoney
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailedFreeShipping(
    @Json(name = "title") var title: String? = null,
    @Json(name = "body") var body: FormattedMoney? = null
): Serializable
