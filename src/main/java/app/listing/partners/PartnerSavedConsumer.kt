package app.listing.partners

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner
import io.reactivex.functions.Consumer

class PartnerSavedConsumer(val viewModel: PartnerViewModel) : Consumer<ProductionPartner?> {
    @Throws(Exception::class)
    override fun accept(value: ProductionPartner?) {
        // Throws on a null value; the mapper has already parsed the response into the ProductionPartner.
        val partner: ProductionPartner = value!!
        // LiveData.setValue must run on the main thread, so subscribe this consumer there.
        viewModel.partnerLiveData.setValue(PartnerEvent.PartnerSaved(partner))
    }

}
