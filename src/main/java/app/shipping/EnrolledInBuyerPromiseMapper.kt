/*
 * Rx mapping function that turns a Shop into its isEnrolledInBuyerPromise flag.
 */
package app.shipping

import com.etsy.android.lib.models.Shop
import io.reactivex.functions.Function

object EnrolledInBuyerPromiseMapper : Function<Shop, Boolean> {
    override fun apply(shop: Shop): Boolean {
        return shop.isEnrolledInBuyerPromise
    }
}
