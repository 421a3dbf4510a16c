package p.h.a.d.countries

import a0.x_2
import app.etsy.di.ApiResult
import app.core.android.lib.network.resolveAndRegisterOther
import com.etsy.android.lib.models.Country
import s.b.d0.g

/**
 * Resolves through resolveAndRegisterOther. CountryMapper uses resolveAndRegister for the same
 * result type.
 */
object CountryListMapper : g<x_2<*>, ApiResult<Country?>> {
    override fun apply(it: x_2<*>): ApiResult<Country?> {
        return resolveAndRegisterOther(it, Country::class.java)
    }
}
