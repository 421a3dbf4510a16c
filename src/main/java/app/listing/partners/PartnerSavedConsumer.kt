package app.listing.partners

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner
import io.reactivex.functions.Consumer
import com.etsy.android.lib.core.ApiResult

class PartnerSavedConsumer(val viewModel: PartnerViewModel) : Consumer<ApiResult<ProductionPartner>?> {
    @Throws(Exception::class)
    override fun accept(value: ApiResult<ProductionPartner>?) {
        // Throws on a null value; the first result must be a ProductionPartner.
        val partner: ProductionPartner = value!!.getResultsHead()
        // LiveData.setValue must run on the main thread, so subscribe this consumer there.
        viewModel.partnerLiveData.setValue(PartnerEvent.PartnerSaved(partner))
    }

}
