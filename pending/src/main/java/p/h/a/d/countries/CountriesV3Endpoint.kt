package p.h.a.d.countries

import a0.f0.f
import a0.x_2
import s.b.v_2
import w.h0

interface CountriesV3Endpoint {
    /**
     * Unlike the v2 call, this path takes no api_key parameter.
     */
    @f("/exampleapps/v3/public/countries")
    fun fetchCountriesV3(): v_2<x_2<h0>>
}
