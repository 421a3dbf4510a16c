package app.feed.items

import a0.f0.f
import a0.f0.u_2
import a0.x_2
import s.b.v_2
import w.h0

interface ShopActivityEndpoint {
    /**
     * All request parameters come in params; none are added here.
     */
    @f("/v2/apps/channels/shop_activity/items")
    fun getShopActivityItems(@u_2 params: Map<String, String>): v_2<x_2<h0>>
}
