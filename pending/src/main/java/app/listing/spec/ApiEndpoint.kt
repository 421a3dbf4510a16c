package app.listing.spec

import a0.f0.o_2
import a0.f0.u_2
import a0.x_2
import s.b.v_2
import w.h0

/**
 * Generic request to an arbitrary [url] with the given [args].
 */
interface ApiEndpoint {
    /**
     * Callers pass the target url and the argument map on every call.
     */
    @o_2
    fun fetchResponse(
        @a0.f0.x_2 url: String,
        @u_2 args: Map<String, String>
    ): v_2<x_2<h0>>
}
