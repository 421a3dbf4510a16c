package com.etsy.android.lib.models.apiv3

import java.io.Serializable

/**
 * Whether a listing ships free, the text that says so, and the promotion that makes it so.
 */
class FreeShippingData : Serializable {
    var freeShippingCopy: String = ""
    var hasFreeShipping: Boolean = false
    var buyerPromiseEligible: Boolean = false
    var hasMinimum: Boolean = false
    var promotionId: Long = 0L
}
