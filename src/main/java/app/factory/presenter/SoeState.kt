/*
 * Root app state, defaulting to a default-constructed listing state.
 */
package app.factory.presenter

import app.customorder.listing.CustomOrderListingState

data class SoeState(
    val customOrderListingState: CustomOrderListingState = CustomOrderListingState()
)
