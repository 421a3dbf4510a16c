package com.etsy.android.lib.models.apiv3

import com.etsy.android.lib.currency.EtsyMoney
import java.io.Serializable

/**
 * A promotion that applies to a listing: when it ends (seconds since the epoch) and the minimum
 * order, in items or in money, it needs.
 */
class Promotion : Serializable {
    var promotionId: Long = 0L
    var promotionEnd: Long = 0L
    var minOrderPrice: Int = 0
    var minOrderPriceMoney: EtsyMoney? = null
    var minNumOrderItems: Int = 0
}
