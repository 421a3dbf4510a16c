package app.listing.partners

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner
import io.reactivex.functions.Consumer
import app.etsy.di.result.TypedApiResult

class PartnerSavedConsumer(val viewModel: PartnerViewModel) : Consumer<TypedApiResult?> {
    @Throws(Exception::class)
    override fun accept(value: TypedApiResult?) {
        // Throws on a null value; the first result must be a ProductionPartner.
        val partner: ProductionPartner = value!!.getResultsHead()
        // LiveData.setValue must run on the main thread, so subscribe this consumer there.
        viewModel.partnerLiveData.setValue(PartnerEvent.PartnerSaved(partner))
    }

}
