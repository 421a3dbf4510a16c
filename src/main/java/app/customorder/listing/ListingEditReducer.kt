/*
 * Redux reducer for the custom order listing screen: each action yields the next
 * CustomOrderListingState, mostly by copy() with one sub-state changed. Category, shipping,
 * production partner, image and submit sub-states form small state machines, and
 * EditableListingHolder is read as a publish, shipping or partner result depending on which is in
 * progress. ListingEditDefaults acknowledges the first of category, shipping, partner or image
 * found in a waiting state, checked in that order, advancing or resetting only that one. Several
 * branches write into state.listing.editableListing directly, so those edits also show through the
 * state passed in.
 */
package app.customorder.listing

import app.sync.ShopInfoCache
import app.sync.isPriceValid
import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.soe.R
import com.etsy.android.soe.util.SOEPartnerEligibilityMatrixManager
import java.math.BigDecimal
import app.currency.ShopCurrency
import app.main.code.seller.ui.convos.customorder.EditImagesSelected
import redux.api.Reducer

/**
 * shopCurrency supplies the currency code that copyListingFields puts on every merged price.
 */
class ListingEditReducer(private val shopCurrency: ShopCurrency, shopInfoCache: ShopInfoCache) : Reducer<CustomOrderListingState> {

    override fun reduce(state: CustomOrderListingState, action: Any?): CustomOrderListingState {
        // Starts as the input state, so unknown actions and branches whose guard fails return the
        // state unchanged.
        var _state = state
        when (action) {
            is ResetAction -> _state = CustomOrderListingState()
            is ListingNone -> _state = state.copy(categoryState = ActionState.SaveAction)
            is ListingError -> _state = state.copy(listingState = ListingSubmitState.FormattedMessageState(R.string.loading_problem))
            is ListingImageId -> _state = state.copy(imageState = ImageUploadAction.ImageIdUpload(action.imageId))
            is ImageFileHolder -> _state = state.copy(imageState = ImageUploadAction.ImageFileUpload(action.imageFile))
            is ImageUploadSucceeded -> _state = state.copy(imageState = ImageUploadAction.SuccessUpload)
            is ImageUploadFailed -> _state = state.copy(imageState = ImageUploadAction.FailedUpload)
            is ImageListHolder ->
                _state = if (action.items.isEmpty()) {
                    // An empty list leaves the listing's stored images as they were; only the
                    // image state changes.
                    state.copy(imageState = ImageUploadAction.EmptyUpload)
                } else {
                    // Images that failed, are uploading or are still queued keep the upload pending
                    val hasPendingImages = action.items.any {
                        it.uploadStatus == "FAILURE" || it.uploadStatus == "UPLOADING" || it.uploadStatus == "TODO"
                    }
                    if (!hasPendingImages) {
                        // Both outcomes store the new list on the listing; a single UPLOADING item
                        // among finished ones gives PendingUpload, while a list with no pending
                        // status gives CompletedUpload.
                        state.copy(listing = state.listing.copy(images = action.items), imageState = ImageUploadAction.CompletedUpload)
                    } else {
                        state.copy(listing = state.listing.copy(images = action.items), imageState = ImageUploadAction.PendingUpload)
                    }
                }
            is ShippingRequest -> _state = state.copy(shippingState = ShippingLoadState.LoadingShipping)
            is ListingShippingHolder -> _state = state.copy(shippingState = ShippingLoadState.ListingShipping(action.id))
            is TemplateIdHolder -> _state = state.copy(shippingState = ShippingLoadState.ShippingProfileLoad(action.templateId))
            is TemplateIdChecker -> _state = state.copy(shippingState = ShippingLoadState.EmptyShipping)
            is EditableListingHolder -> _state = when {
                // Conditions are checked in order, so a publish in progress wins over a shipping
                // load, which wins over a linked partner; with none of them the fetched listing is
                // dropped.
                state.categoryState is ActionState.PublishAction -> {
                    // An incomplete fetched listing sends the flow back to preview without merging
                    // anything.
                    if (!isListingComplete(action.listing)) {
                        state.copy(categoryState = ActionState.ShowPreview)
                    } else {
                        val productionPartnersEnabled = SOEPartnerEligibilityMatrixManager.INSTANCE.shouldShowProductionPartners(action.listing, action.listing.isVintage)
                        // Partners disabled gives PartnerUnknown; enabled and still unknown
                        // becomes PartnerNone; enabled with any other state, such as
                        // PartnerLinked, keeps that state.
                        val productionPartnerState = when {
                            !productionPartnersEnabled -> ProductionPartnerState.PartnerUnknown
                            productionPartnersEnabled && state.productionPartnerState is ProductionPartnerState.PartnerUnknown -> ProductionPartnerState.PartnerNone
                            else -> state.productionPartnerState
                        }
                        val customOrderListing = state.listing
                        val editableListing = customOrderListing.editableListing
                        // copyListingFields takes the fetched listing as destination, so the
                        // fetched object becomes the state's listing with title, description,
                        // price, images, buyer and conversation overwritten from the current edit.
                        state.copy(listing = customOrderListing.copy(editableListing = copyListingFields(action.listing, editableListing)),
                                categoryState = ActionState.CompleteAction,
                                productionPartnerState = productionPartnerState)
                    }
                }
                state.shippingState is ShippingLoadState.ListingShipping -> {
                    // A null or empty shipping template id on the fetched listing marks shipping
                    // as failed and leaves the stored listing untouched.
                    if (action.listing.getShippingTemplateId().getId().isNullOrEmpty()) {
                        state.copy(shippingState = ShippingLoadState.ErrorShipping)
                    } else {
                        val customOrderListing = state.listing
                        val editableListing = customOrderListing.editableListing
                        state.copy(listing = customOrderListing.copy(editableListing = copyListingFields(action.listing, editableListing)), shippingState = ShippingLoadState.SavedShipping)
                    }
                }
                state.productionPartnerState is ProductionPartnerState.PartnerLinked -> {
                    // After a partner link, no partners on the fetched listing gives PartnerNone
                    // and any partner gives PartnerRemoved; both merge the listing the same way as
                    // the publish branch.
                    if (action.listing.getProductionPartners().isEmpty()) {
                        val customOrderListing = state.listing
                        val editableListing = customOrderListing.editableListing
                        state.copy(listing = customOrderListing.copy(editableListing = copyListingFields(action.listing, editableListing)), productionPartnerState = ProductionPartnerState.PartnerNone)
                    } else {
                        val customOrderListing = state.listing
                        val editableListing = customOrderListing.editableListing
                        state.copy(listing = customOrderListing.copy(editableListing = copyListingFields(action.listing, editableListing)), productionPartnerState = ProductionPartnerState.PartnerRemoved)
                    }
                }
                else -> state
            }
            is CustomOrderListingHolder -> {
                // Loading a whole listing rebuilds the state from scratch, deriving each sub-state
                // from the listing's own fields.
                val listing = action.customOrderListing.editableListing
                val listingComplete = isListingComplete(listing)
                val hasDescription = !listing.description.isNullOrBlank()
                val hasTitle = !listing.title.isNullOrBlank()
                // BigDecimal.compareTo ignores scale, so an amount of 0.00 counts as zero and
                // yields PriceIdle, while 0.01 yields PriceValid.
                val hasPrice = listing.price.getAmount()?.compareTo(BigDecimal(0)) != 0
                // Either a shipping profile id or a template id is enough for SelectedShipping.
                val hasShipping = listing.shippingProfileId.hasId() || listing.shippingTemplateId.hasId()

                val action1 = if (listingComplete) ActionState.PublishAction else ActionState.ShowPreview
                val action2 = if (hasDescription) ListingFocusAction.ResetFocus else ListingFocusAction.EmptyFocus
                val uploadStatus = if (hasTitle) UploadStatus.Done else UploadStatus.Idle
                val shippingLoadState = if (hasShipping) ShippingLoadState.SelectedShipping else ShippingLoadState.ErrorShipping
                val listingPriceState = if (hasPrice) ListingPriceState.PriceValid else ListingPriceState.PriceIdle
                // A listing that already has partners starts as PartnerRemoved, otherwise as
                // PartnerUnknown.
                val productionPartnerState = if (!listing.getProductionPartners().isEmpty()) ProductionPartnerState.PartnerRemoved else ProductionPartnerState.PartnerUnknown
                // Unlike the copy() branches, this builds a new state, so values not passed here,
                // such as listingEditConstants, are not carried over from the previous state.
                _state = CustomOrderListingState(action.customOrderListing, uploadStatus, listingPriceState, action2, ImageUploadAction.IdleUpload, action1, productionPartnerState, shippingLoadState, ListingSubmitState.IdleState, ListingStatus.ActiveStatus)
            }
            is ListingIdHolderTwo -> state.listing.editableListing.listingId.id = action.listingId
            is ListingIdHolder ->
                _state = if (state.listingState is ListingSubmitState.ActiveState) {
                    // The id is written into the shared listing in place, then the submit advances
                    // to ListingLoadedState; in any other submit state the action is ignored.
                    val customOrderListing = state.listing
                    val editableListing = customOrderListing.editableListing
                    editableListing.listingId.id = action.listingId
                    state.copy(listingState = ListingSubmitState.ListingLoadedState(action.listingId))
                } else {
                    state
                }
            is DraftListingIdHolder ->
                _state = if (state.listingState is ListingSubmitState.PendingState) {
                    // Same as ListingIdHolder but for a draft id, accepted only while the submit
                    // is pending.
                    val customOrderListing = state.listing
                    val editableListing = customOrderListing.editableListing
                    editableListing.listingId.id = action.listingId
                    state.copy(listingState = ListingSubmitState.ListingSelectedState(action.listingId))
                } else {
                    state
                }
            is ErrorHolder ->
                if (state.listingState is ListingSubmitState.ActiveState || state.listingState is ListingSubmitState.PendingState) {
                    // Besides recording the error, this dismisses the loading view and marks the
                    // upload finished; errors arriving in other submit states are dropped.
                    _state = state.copy(listingState = ListingSubmitState.ErrorState(action.error), loadingViewState = ListingEvent.DismissEvent, uploadState = UploadState.Finished)
                }
            is BuyerConvoKey -> {
                val customOrderListing = state.listing
                val editableListing = customOrderListing.editableListing
                // Both ids are written into the existing listing in place and the same state
                // object is returned, so state identity does not change.
                editableListing.buyerUserId = action.buyerId
                state.listing.editableListing.conversationId = action.convoId
                _state = state
            }
            is ListingTitle ->
                if (action.title != state.listing.editableListing.title)
                    // The title is stored whatever its content; empty gives the empty-field error
                    // and more than 120 characters gives Cancelled, so 121 characters is rejected
                    // while 120 is Done. An unchanged title skips all of this.
                    if (action.title.isEmpty()) {
                        state.listing.editableListing.title = action.title
                        _state = state.copy(titleState = UploadStatus.Progress(R.string.err_empty_field))
                    } else {
                        state.listing.editableListing.title = action.title
                        if (state.listing.editableListing.title.length > 120)
                            _state = state.copy(titleState = UploadStatus.Cancelled)
                        else _state = state.copy(titleState = UploadStatus.Done)
                    }
            is ListingDescription ->
                if (action.description != state.listing.editableListing.description)
                    // As with the title, the description is stored either way; empty sets
                    // IndexFocus with the empty-field error, anything else ResetFocus. No length
                    // limit is checked here.
                    if (action.description.isEmpty()) {
                        val customOrderListing = state.listing
                        val editableListing = customOrderListing.editableListing
                        editableListing.description = action.description
                        _state = state.copy(descriptionState = ListingFocusAction.IndexFocus(R.string.err_empty_field))
                    } else {
                        val customOrderListing = state.listing
                        val editableListing = customOrderListing.editableListing
                        editableListing.description = action.description
                        _state = state.copy(descriptionState = ListingFocusAction.ResetFocus)
                    }
            is PriceWrapper ->
                if (action.price != state.listing.editableListing.price)
                    // An invalid price gets a range message built from the constants once they
                    // have arrived, or the generic too-low message before that.
                    if (!isPriceValid(action.price, state.listingEditConstants)) {
                        val listingEditConstants = state.listingEditConstants
                        _state = if (listingEditConstants != null) {
                            val priceRangeStrings = priceConstraintArgs(listingEditConstants)
                            // The spread operator passes each range string as its own format
                            // argument.
                            state.copy(priceState = ListingPriceState.PriceInvalid(R.string.price_constraint_message, *priceRangeStrings))
                        } else {
                            state.copy(priceState = ListingPriceState.PriceInvalid(R.string.price_too_low))
                        }
                        val editableListing = state.listing.editableListing
                        // The price is stored on the listing even when invalid.
                        editableListing.setEtsyMoneyPrice(action.price)
                    } else {
                        _state = state.copy(priceState = ListingPriceState.PriceValid)
                        val editableListing = state.listing.editableListing
                        editableListing.setEtsyMoneyPrice(action.price)
                    }
            is ListingConstantsHolder -> _state = state.copy(listingEditConstants = action.constants)
            is ListingEditDefaults -> _state =
                    if (state.categoryState is ActionState.SaveAction) state.copy(categoryState = ActionState.PublishAction)
                    else if (state.shippingState is ShippingLoadState.LoadingShipping) state.copy(shippingState = ShippingLoadState.SelectedShipping)
                    else if (state.productionPartnerState is ProductionPartnerState.PartnerPending) state.copy(productionPartnerState = ProductionPartnerState.PartnerLinked)
                    else if (state.imageState is ImageUploadAction.EmptyUpload || state.imageState is ImageUploadAction.FailedUpload ||
                            state.imageState is ImageUploadAction.SuccessUpload || state.imageState is ImageUploadAction.EditImages ||
                            state.imageState is ImageUploadAction.AddImages) state.copy(imageState = ImageUploadAction.IdleUpload) else state
            is RefreshAction -> _state = state.copy(productionPartnerState = ProductionPartnerState.PartnerPending)
            // Opens the image editor; coming back (ListingEditDefaults) listens to the images again.
            is EditImagesSelected -> _state = state.copy(imageState = ImageUploadAction.EditImages)
        }

        return _state
    }

    // Copies the fields edited on this screen from srcListing into destListing and returns destListing
    fun copyListingFields(destListing: EditableListing, srcListing: EditableListing): EditableListing {
        // Callers in reduce pass the fetched listing as destListing and the current edit as
        // srcListing; destListing itself is mutated and returned, not copied.
        destListing.title = srcListing.title
        destListing.description = srcListing.description
        // The price travels as a formatted string paired with shopCurrency's code, so destListing
        // takes the shop's currency rather than any currency srcListing carried.
        destListing.setPriceAndCurrency(srcListing.price.formatAsNonCurrencyWithDefaultCurrencyFractionDigits(), this.shopCurrency.currencyCode())
        destListing.setImages(srcListing.images)
        destListing.buyerUserId = srcListing.buyerUserId
        destListing.conversationId = srcListing.conversationId
        return destListing
    }
}
