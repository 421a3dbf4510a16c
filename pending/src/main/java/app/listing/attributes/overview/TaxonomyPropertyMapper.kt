package app.listing.attributes.overview

import a0.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.apiv3.TaxonomyProperty
import s.b.d0.Function

internal object TaxonomyPropertyMapper : Function<Any, Any> {
    /**
     * Unlike the repository extractor, returns the whole parsed result, not its results list.
     */
    override fun apply(it: Any): Any {
        return TextHelpers.resolveAndRegisterOther(it as Response<*>, "it", it, TaxonomyProperty::class.java)
    }
}
