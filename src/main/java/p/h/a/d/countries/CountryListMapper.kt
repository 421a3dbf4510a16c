/*
 * Turns a raw Retrofit response into an ApiResult of Country through resolveAndRegisterOther,
 * passing the response twice with the label "it". As an RxJava Function it can be used directly in
 * map.
 */
package p.h.a.d.countries

import retrofit2.Response
import com.etsy.android.lib.core.ApiResult
import app.util2.resolveAndRegisterOther
import okhttp3.ResponseBody
import com.etsy.android.lib.models.Country
import io.reactivex.functions.Function

object CountryListMapper : Function<Response<ResponseBody>, ApiResult<Country>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<Country> {
        return resolveAndRegisterOther(it, "it", it, Country::class.java)
    }
}
