package app.listing.edit.fields

import app.listing.edit.fields.ListingFormUiState.Loaded
import io.reactivex.functions.Consumer
import net.allavan.ApiResult

internal class FetchResultsConsumer<T : Any>(private val viewModel: ListingFormViewModel) : Consumer<T> {

    /**
     * Each item must be an ApiResult of ShopListingForm, and its results become the Loaded state.
     */
    override fun accept(it: T) {
        @Suppress("UNCHECKED_CAST")
        viewModel.uiState.k(Loaded((it as ApiResult<ShopListingForm>).results))
    }
}
