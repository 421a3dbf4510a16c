package app.sync

import a0.f0.f
import a0.f0.u_2
import a0.x_2
import s.b.v_2
import w.h0

interface UserSelfApi {
    /**
     * Query parameters come from the map as they are.
     */
    @f("/v2/apps/users/__SELF__")
    fun fetchSelfUser(
        @u_2 params: Map<String, String>,
    ): v_2<x_2<h0>>
}
