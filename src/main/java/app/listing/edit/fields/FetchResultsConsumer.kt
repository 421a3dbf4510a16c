package app.listing.edit.fields

import app.listing.edit.fields.PartnerUiState.Loaded
import io.reactivex.functions.Consumer
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.editable.ProductionPartner

internal class FetchResultsConsumer<T : Any>(private val viewModel: ListingFormViewModel) : Consumer<T> {

    /**
     * Each item must be an ApiResult of ProductionPartner, and its results become the Loaded state.
     */
    override fun accept(it: T) {
        @Suppress("UNCHECKED_CAST")
        viewModel.uiState.setValue(Loaded((it as ApiResult<ProductionPartner>).results))
    }
}
