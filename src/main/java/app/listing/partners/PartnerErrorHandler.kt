/*
 * Does the same as PartnerErrorConsumer: every error becomes PartnerError, with the throwable
 * ignored.
 */
package app.listing.partners

import io.reactivex.functions.Consumer

class PartnerErrorHandler(val viewModel: PartnerViewModel) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(e: Throwable?) {
        viewModel.partnerLiveData.setValue(PartnerEvent.PartnerError)
    }

}
