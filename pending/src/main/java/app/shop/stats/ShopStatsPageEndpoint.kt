package app.shop.stats

import a0.f0.f
import a0.f0.u_2
import a0.x_2
import s.b.v_2
import w.h0

interface ShopStatsPageEndpoint {

    /**
     * The caller supplies the target URL and query parameters on every call.
     */
    @f
    fun fetchStatsPage(
        @a0.f0.x_2 url: String,
        @u_2 queryParams: Map<String, Any>
    ): v_2<x_2<h0>>

}
