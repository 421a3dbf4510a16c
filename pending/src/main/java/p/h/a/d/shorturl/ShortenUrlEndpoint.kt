package p.h.a.d.shorturl

import a0.f0.f
import a0.f0.t_2
import a0.x_2
import s.b.v_2
import w.h0

interface ShortenUrlEndpoint {
    /**
     * Keep this path equal to SHORTEN_URL_ENDPOINT, which the other branch requests directly.
     */
    @f("/exampleapps/v3/public/shorten-url")
    fun shortenUrl(@t_2("url") url: String): v_2<x_2<h0>>
}
