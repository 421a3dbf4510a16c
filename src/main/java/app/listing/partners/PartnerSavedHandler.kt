/*
 * Publishes a received ProductionPartner as a PartnerSaved event on PartnerViewModel's LiveData; a
 * null value throws NullPointerException before anything is posted.
 */
package app.listing.partners

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner
import io.reactivex.functions.Consumer

class PartnerSavedHandler(val viewModel: PartnerViewModel) : Consumer<ProductionPartner?> {
    @Throws(Exception::class)
    override fun accept(value: ProductionPartner?) {
        val partner: ProductionPartner = value!!
        viewModel.partnerLiveData.setValue(PartnerEvent.PartnerSaved(partner))
    }

}
