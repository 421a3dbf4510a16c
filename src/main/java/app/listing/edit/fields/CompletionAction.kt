/*
 * An Action that sets the view model's UI state to Loading when run.
 */
package app.listing.edit.fields

import app.listing.edit.fields.PartnerUiState.Loading
import io.reactivex.functions.Action

internal class CompletionAction(private val viewModel: ListingFormViewModel) : Action {
    override fun run() {
        viewModel.uiState.setValue(Loading)
    }
}
