/*
 * Redux reducer that validates the listing when a ClearAction arrives. The checks run in a fixed
 * order, and only the first failure is reported, as a FormattedMessageState in listingState. If
 * every check passes, saveChoiceState becomes DraftStatus. ValidationPassMarker resets
 * listingState to idle, and any other action returns the state unchanged.
 */
package app.customorder.listing

import app.sync.isPriceValid
import com.etsy.android.lib.models.enums.WhoMade
import com.etsy.android.soe.R
import redux.api.Reducer

class ListingValidationReducer : Reducer<CustomOrderListingState> {

    override fun reduce(persistentState: CustomOrderListingState, data: Any?): CustomOrderListingState {
        return when (data) {
            is ClearAction -> {
                val editableListing = persistentState.listing.editableListing
                // Order matters here. A listing with both an empty title and an empty description
                // reports only err_empty_title, and the image and price checks are never reached
                // while any text field is empty.
                when {
                    editableListing.title.isEmpty() -> {
                        persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string
                                .err_empty_title))
                    }
                    editableListing.description.isEmpty() -> {
                        persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string
                                .err_empty_description))
                    }
                    // Only the inner id string is tested, so a template id whose string is empty
                    // counts as missing.
                    editableListing.shippingTemplateId.id.isEmpty() -> {
                        persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string
                                .err_empty_shipping))
                    }
                    !hasCategory(editableListing) -> {
                        persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string
                                .err_empty_category))
                    }
                    persistentState.imageState is ImageUploadAction.EmptyUpload -> {
                        persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string
                                .choose_an_image_to_upload))
                    }
                    // Images still uploading block validation just as having no image does, and
                    // each case has its own message.
                    persistentState.imageState is ImageUploadAction.PendingUpload -> {
                        persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string
                                .cannot_save_listing_images_uploading))
                    }
                    // A price still in PriceIdle reports price_too_low before isPriceValid is ever
                    // consulted.
                    persistentState.priceState is ListingPriceState.PriceIdle -> {
                        persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string
                                .price_too_low))
                    }
                    !isPriceValid(editableListing.price, persistentState.listingEditConstants) -> {
                        val listingConstraints = persistentState.listingEditConstants
                        // With no edit constants there are no limits to show, so the plain
                        // price_too_low message is used; otherwise priceConstraintArgs supplies
                        // the format arguments for price_constraint_message.
                        if (listingConstraints == null) {
                            persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string
                                    .price_too_low))
                        } else {
                            persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string
                                    .price_constraint_message, *priceConstraintArgs(listingConstraints)))
                        }
                    }
                    else -> {
                        var finalValidationPassed = true
                        // Production partners are required only when maker is SomeoneElse and the
                        // listing is neither vintage nor a supply. For example, maker SomeoneElse,
                        // not vintage, not a supply and no partners fails.
                        if (editableListing.maker != null && editableListing.maker == WhoMade.SomeoneElse) {
                            if (!editableListing.isVintage && !editableListing.isSupply) {
                                if (editableListing.productionPartners.isEmpty()) {
                                    finalValidationPassed = false
                                }
                            }
                        }
                        if (!finalValidationPassed) {
                            persistentState.copy(listingState = ListingSubmitState.FormattedMessageState(R.string.err_empty_production_partner))
                        } else {
                            // On success listingState is left as it was, and only saveChoiceState
                            // changes.
                            persistentState.copy(saveChoiceState = ListingStatus.DraftStatus)
                        }
                    }
                }
            }
            is ValidationPassMarker -> persistentState.copy(listingState = ListingSubmitState.IdleState)
            else -> persistentState
        }
    }
}
