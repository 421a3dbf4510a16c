package app.shipping

import io.reactivex.Observable

/**
 * Encapsulates logic for determining shop status
 */
interface ShopStatusProvider {

    /**
     * Check if a shop is enrolled in Buyer Promise
     */
    fun isEnrolledInBuyerPromise(): Observable<Boolean>

    /**
     * Check if a shop is US Based
     */
    fun isShopUsBased(): Observable<Boolean>
}
