/*
 * Casts each received value to Throwable and publishes it as an Error UI state after
 * toHandledError converts it.
 */
package app.listing.edit.fields

import app.listing.edit.fields.PartnerUiState.Error
import io.reactivex.functions.Consumer
import app.util.toHandledError

internal class ErrorMapper<T>(private val viewModel: ListingFormViewModel) : Consumer<T> {
    override fun accept(it: T?) {
        viewModel.uiState.setValue(Error((it as Throwable).toHandledError()))
    }
}
