/*
 * Turns a raw Retrofit response into an ApiResult of Country with the resolveAndRegister extension
 * for Country. As an RxJava Function it can be used directly in map.
 */
package p.h.a.d.countries

import retrofit2.Response
import com.etsy.android.lib.core.ApiResult
import app.util.resolveAndRegister
import okhttp3.ResponseBody
import com.etsy.android.lib.models.Country
import io.reactivex.functions.Function

object CountryMapper : Function<Response<ResponseBody>, ApiResult<Country>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<Country> {
        return it.resolveAndRegister(Country::class.java)
    }
}
