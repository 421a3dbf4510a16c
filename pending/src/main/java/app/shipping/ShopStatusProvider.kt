package app.shipping

import s.b.q_2

/**
 * Encapsulates logic for determining shop status
 */
interface ShopStatusProvider {

    /**
     * Check if a shop is enrolled in Buyer Promise
     */
    fun isEnrolledInBuyerPromise(): q_2<Boolean>

    /**
     * Check if a shop is US Based
     */
    fun isShopUsBased(): q_2<Boolean>
}
