/*
 * Models partner loading as one of four states: idle, loading, loaded with a partner list, or an
 * error carrying its RequestBase.
 */
package app.listing.edit.fields

import app.etsy.request.base.RequestBase
import com.etsy.android.lib.models.apiv3.editable.ProductionPartner

/**
 * UI state for loading production partners.
 */
sealed class PartnerUiState {
    class Error(val handledError: RequestBase) : PartnerUiState()

    object Idle : PartnerUiState()
    object Loading : PartnerUiState()
    class Loaded(val results: List<ProductionPartner>) : PartnerUiState()
}
