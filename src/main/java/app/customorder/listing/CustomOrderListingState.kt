/*
 * Snapshot of a custom-order listing editor: the listing plus one read-only state value per
 * concern, covering title, price, description, images, category, production partner, shipping,
 * submission, save choice, loading view and upload. Every field has a default, so the no-argument
 * constructor yields the starting state, and new states can be derived with copy.
 */
package app.customorder.listing

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants
import com.etsy.android.lib.models.editable.EditableListing

data class CustomOrderListingState(
        val listing: CustomOrderListing = CustomOrderListing(EditableListing(), emptyList()),
        val titleState: UploadStatus = UploadStatus.Idle,
        val priceState: ListingPriceState = ListingPriceState.PriceIdle,
        val descriptionState: ListingDescriptionState = ListingDescriptionState.DescriptionIdle,
        val imageState : ImageUploadAction = ImageUploadAction.IdleUpload,
        val categoryState : ActionState = ActionState.ShowPreview,
        val productionPartnerState : ProductionPartnerState = ProductionPartnerState.PartnerUnknown,
        val shippingState : ShippingLoadState = ShippingLoadState.UnselectedShipping,
        val listingState: ListingSubmitState = ListingSubmitState.IdleState,
        val saveChoiceState: ListingStatus = ListingStatus.ActiveStatus,
        val loadingViewState: ListingEvent = ListingEvent.ConfirmEvent,
        val listingEditConstants : ListingEditConstants? = null,
        val uploadState: UploadState = UploadState.Finished)
