package app.listing.edit.fields

import app.listing.edit.fields.ListingFormUiState.Error
import io.reactivex.functions.Consumer
import app.util.y_2

internal class ErrorMapper<T>(private val viewModel: ListingFormViewModel) : Consumer<T> {
    /**
     * Null or non-Throwable input throws during the cast.
     */
    override fun accept(it: T?) {
        viewModel.uiState.k(Error(y_2.C1(it as Throwable)))
    }
}
