package com.etsy.android.lib.models.apiv3

import java.io.Serializable

/**
 * A seller's discount promotion shown on a listing card: its id, percentage, and the order size
 * it needs, if any.
 */
class PromotionData : Serializable {
    var hasMinimum: Boolean = false
    var promotionId: Long = 0L
    var minOrderItems: Int = 0
    var percentageDiscount: Int = 0
}
