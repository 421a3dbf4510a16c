/*
 * Turns any Rx error, null included, into a PartnerError event on PartnerViewModel's LiveData.
 */
package app.listing.partners

import io.reactivex.functions.Consumer

class PartnerErrorConsumer(val viewModel: PartnerViewModel) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(e: Throwable?) {
        viewModel.partnerLiveData.setValue(PartnerEvent.PartnerError)
    }
}
