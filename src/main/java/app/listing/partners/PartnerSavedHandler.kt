package app.listing.partners

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner
import io.reactivex.functions.Consumer
import com.etsy.android.lib.core.ApiResult

class PartnerSavedHandler(val viewModel: PartnerViewModel) : Consumer<ApiResult<ProductionPartner>?> {
    @Throws(Exception::class)
    override fun accept(value: ApiResult<ProductionPartner>?) {
        // Same as PartnerSavedConsumer: throws on null and needs the main thread.
        val partner: ProductionPartner = value!!.getResultsHead()
        viewModel.partnerLiveData.setValue(PartnerEvent.PartnerSaved(partner))
    }

}
