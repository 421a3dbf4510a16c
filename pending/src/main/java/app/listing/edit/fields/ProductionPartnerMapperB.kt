package app.listing.edit.fields

import app.util2.TextHelpers
import com.etsy.android.lib.models.apiv3.editable.ProductionPartner
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ProductionPartnerMapperB : Function<Response<ResponseBody>, ProductionPartner> {
    override fun apply(it: Response<ResponseBody>): ProductionPartner {
        // Identical to ProductionPartnerMapper; parses the response into ProductionPartner.
        return TextHelpers.resolveAndRegisterOther(it, "it", it, ProductionPartner::class.java)
    }
}
