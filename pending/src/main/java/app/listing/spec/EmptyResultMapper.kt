package app.listing.spec

import a0.x_2
import com.etsy.android.lib.models.EmptyResult
import s.b.d0.g

object EmptyResultMapper : g<x_2<*>, Any> {
    /**
     * The wildcard type argument lets any response type be passed in here.
     */
    override fun apply(response: x_2<*>): Any =
        p.b.b.a.a.l(response, "it", response, EmptyResult::class.java)
}
