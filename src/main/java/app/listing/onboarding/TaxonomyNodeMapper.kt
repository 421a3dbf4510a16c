/*
 * Parses a raw Retrofit response into TaxonomyNode objects through resolveAndRegister and returns
 * only its results, as Any? for an Rx map step.
 */
package app.listing.onboarding

import retrofit2.Response
import com.etsy.android.lib.models.TaxonomyNode
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import app.util.resolveAndRegister

object TaxonomyNodeMapper :
    Function<Response<ResponseBody>, Any?> {
    @Throws(Exception::class)
    override fun apply(response: Response<ResponseBody>): Any? {
       return response.resolveAndRegister(TaxonomyNode::class.java).results
    }
}
