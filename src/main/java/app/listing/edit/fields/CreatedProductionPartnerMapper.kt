/*
 * Parses a Retrofit response into a ProductionPartner through resolveResult. As an RxJava
 * Function, it fits a map step after the createProductionPartner call.
 */
package app.listing.edit.fields

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response
import app.util.resolveResult

object CreatedProductionPartnerMapper : Function<Response<ResponseBody>, ProductionPartner> {
    override fun apply(it: Response<ResponseBody>): ProductionPartner {
        return it.resolveResult(ProductionPartner::class.java)
    }
}
