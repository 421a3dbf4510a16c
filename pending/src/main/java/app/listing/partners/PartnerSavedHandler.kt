package app.listing.partners

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner
import io.reactivex.functions.Consumer
import app.etsy.di.result.TypedApiResult

class PartnerSavedHandler(val viewModel: PartnerViewModel) : Consumer<TypedApiResult?> {
    @Throws(Exception::class)
    override fun accept(value: TypedApiResult?) {
        // Same as PartnerSavedConsumer: throws on null and needs the main thread.
        val partner: ProductionPartner = value!!.getResultsHead()
        viewModel.partnerLiveData.setValue(PartnerEvent.PartnerSaved(partner))
    }

}
