/*
 * A Redux reducer for CustomOrderListingState that reacts to three action types and returns the
 * state unchanged for any other action, null included.
 */
package app.customorder.listing

import redux.api.Reducer

class ListingStateReducer : Reducer<CustomOrderListingState> {

    override fun reduce(state: CustomOrderListingState, action: Any?): CustomOrderListingState {
        return when {
            // Init and Reload differ only in listingState, PendingState versus ActiveState; both
            // set the other three fields to the same values.
            action is InitAction -> state.copy(
                listingState = ListingSubmitState.PendingState,
                saveChoiceState = ListingStatus.ActiveStatus,
                loadingViewState = ListingEvent.DismissEvent,
                uploadState = UploadState.Uploading)
            action is ReloadAction -> state.copy(
                    listingState = ListingSubmitState.ActiveState,
                    saveChoiceState = ListingStatus.ActiveStatus,
                    loadingViewState = ListingEvent.DismissEvent,
                    uploadState = UploadState.Uploading)
            // If saveChoiceState is already ActiveStatus, the same state object comes back with no
            // copy.
            action is ListingStateDefaults -> when (state.saveChoiceState) {
                is ListingStatus.ActiveStatus -> state
                else -> state.copy(saveChoiceState = ListingStatus.ActiveStatus)
            }
            else -> state
        }
    }
}
