package p.h.a.d.countries

import a0.x_2
import app.etsy.di.ApiResult
import app.core.android.lib.network.resolveAndRegister
import com.etsy.android.lib.models.Country
import s.b.d0.g

/**
 * Same shape as CountryListMapper but resolves through resolveAndRegister.
 */
object CountryMapper : g<x_2<*>, ApiResult<Country?>> {
    override fun apply(it: x_2<*>): ApiResult<Country?> {
        return resolveAndRegister(it, Country::class.java)
    }
}
