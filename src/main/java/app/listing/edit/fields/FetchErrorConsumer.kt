/*
 * On a fetch error the received throwable is discarded and the UI state returns to Idle.
 */
package app.listing.edit.fields

import app.listing.edit.fields.PartnerUiState.Idle
import io.reactivex.functions.Consumer

internal class FetchErrorConsumer<T>(private val viewModel: ListingFormViewModel) : Consumer<T> {

    override fun accept(it: T?) {
        it as Throwable?
        viewModel.uiState.setValue(Idle)
    }
}
