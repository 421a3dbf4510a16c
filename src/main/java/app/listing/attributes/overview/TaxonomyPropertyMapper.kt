/*
 * Parses a raw taxonomy property response with resolveAndRegister and returns the whole parsed
 * result, unlike the repository's extractor, which keeps only its results.
 */
package app.listing.attributes.overview

import retrofit2.Response
import com.etsy.android.lib.models.apiv3.TaxonomyProperty
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import app.util.resolveAndRegister

internal object TaxonomyPropertyMapper : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any): Any {
        return (it as Response<ResponseBody>).resolveAndRegister(TaxonomyProperty::class.java)
    }
}
