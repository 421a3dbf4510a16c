package app.shop.stats

import a0.f0.f
import a0.x_2
import s.b.v_2
import w.h0

interface PrimaryStatsEndpoint {

    /**
     * Only the URL varies per call; unlike the page endpoint, there are no query parameters.
     */
    @f
    fun fetchPrimaryStats(@a0.f0.x_2 url: String): v_2<x_2<h0>>

}
