package app.shipping

import com.etsy.android.lib.models.Shop
import s.b.d0.g

object UsBasedMapper : g<Shop, Boolean> {
    /**
     * Holds no fields, so one shared object serves every caller.
     */
    override fun apply(shop: Shop): Boolean {
        return shop.isShopUsBased
    }
}
