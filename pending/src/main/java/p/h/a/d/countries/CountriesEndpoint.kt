package p.h.a.d.countries

import a0.f0.f
import a0.f0.t_2
import a0.x_2
import s.b.v_2
import w.h0

interface CountriesEndpoint {
    /**
     * The v2 path needs the key as a query parameter named api_key.
     */
    @f("/v2/apps/countries")
    fun fetchCountries(@t_2("api_key") api_key: String): v_2<x_2<h0>>
}
