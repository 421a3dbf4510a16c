package app.sync

import a0.f0.f
import a0.f0.u_2
import a0.x_2
import s.b.v_2
import w.h0

interface PersonalizedInfoApi {
    /**
     * Query parameters come from the map as they are; an empty map sends none.
     */
    @f("/v2/apps/personalizedinfo")
    fun fetchPersonalizedInfo(
        @u_2 params: Map<String, String>,
    ): v_2<x_2<h0>>
}
