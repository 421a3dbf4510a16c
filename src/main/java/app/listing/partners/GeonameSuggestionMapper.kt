/*
 * Parses a raw Retrofit response into GenonameAutosuggest objects with resolveAndRegister and
 * returns just the results, typed as Any? for an Rx map step.
 */
package app.listing.partners

import retrofit2.Response
import com.etsy.android.lib.models.apiv3.GenonameAutosuggest
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import app.util.resolveAndRegister

object GeonameSuggestionMapper : Function<Response<ResponseBody>, Any?> {
    @Throws(Exception::class)
    override fun apply(response: Response<ResponseBody>): Any? {
       return response.resolveAndRegister(GenonameAutosuggest::class.java).results
    }
}
