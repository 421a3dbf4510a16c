package com.etsy.android.lib.models.apiv3

import java.io.Serializable

import com.etsy.android.lib.models.apiv3.listing.FormattedMoney
import p.r.a.n_2
import p.r.a.o_2

/**
 * Both fields default to null, so the no-argument constructor used when reading from a parcel
 * works.
 */
@o_2(generateAdapter = true)
data class DetailedFreeShipping(
    @n_2(name = "title") var title: String? = null,
    @n_2(name = "body") var body: FormattedMoney? = null
): Serializable
