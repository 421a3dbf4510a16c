/*
 * Builds one API call that fetches, creates, changes, copies or deletes a listing, then mirrors a
 * successful result into the local content provider. A constructor fixes the operation and reads
 * the shop id and session token from SyncManager. createRequest turns that operation into an
 * endpoint with query and body parameters. handleResult then saves the returned listings, or
 * removes the deleted one, through ListingContentHelper and notifies observers. The first
 * constructor keeps the full edited and original listings for operations that send listing fields,
 * and the second keeps only a listing id.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.Context;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.core.ApiTask;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.datatypes.EtsyNameId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.requests.EditableListingsRequest;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.lib.requests.apiv3.ShopListingsRequest;
import com.etsy.android.soe.contentprovider.helpers.ListingContentHelper;
import com.etsy.android.soe.contentprovider.helpers.ListingNotifier;
import com.etsy.android.soe.sync.SyncManager;
import com.etsy.android.soe.ui.helpers.ListingStateMapper;
import com.etsy.android.soe.util.ListingSyncTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Task for updating a listing attribute
 */
public abstract class UpdateListingTask<A, T extends EditableListing> extends ApiTask<A, T> {

    /**
     *  Enum that represents the different operations that can be performed on a listing
     */
    public enum ListingOperation {
        /**
         * The *_SAVE variants combine a state change or a renewal with a full field update in one
         * request, while ACTIVATE and RENEW send only the flag.
         */
        SIMPLE_FETCH, UPDATE, CREATE, CREATE_DRAFT, DELETE, ACTIVATE, ACTIVATE_SAVE, DEACTIVATE, RENEW, RENEW_SAVE, COPY
    }

    /**
     * This holds the application context, so the task keeps no reference to the calling Activity.
     */
    private Context context;
    /**
     * This comes from the listing in the first constructor or is passed directly in the second. It
     * is used in request paths, sync tracking and local cleanup.
     */
    private EtsyId listingId;
    /**
     * The shop id and session token are read once at construction, so a task already built keeps
     * the values it started with.
     */
    private EtsyNameId shopId;
    private String sessionToken;
    /**
     * This selects both the request built in createRequest and the local writes done in
     * handleResult.
     */
    protected ListingOperation operation;
    /**
     * Only the first constructor sets this and originalListing. originalListing may be null, and
     * then the price is always sent.
     */
    private EditableListing listing;
    private EditableListing originalListing;
    /**
     * This is handed unchanged to ListingSyncTracker after a successful result.
     */
    private String dataKey;

    /**
     * Listing operations that pass a full listing object.  This should be used for creating listings, and for ACTIVATE_SAVE/RENEW_SAVE operations.
     *
     * @param context - Context
     * @param listing - Listing to create/modify
     * @param originalListing - In case of update, the original listing
     * @param operation - Operation to perform
     */
    public UpdateListingTask(Context context,  EditableListing listing, EditableListing originalListing, ListingOperation operation, String dataKey) {
        // A device draft has no server listing yet, so only CREATE and CREATE_DRAFT may run on it.
        // For example, DELETE on a device draft throws here before any field is assigned.
        if (listing.isDeviceDraft() && (operation != ListingOperation.CREATE && operation != ListingOperation.CREATE_DRAFT)) {
            throw new IllegalStateException("Attempting to perform an operation other than CREATE on device draft listing");
        }

        this.context = context.getApplicationContext();
        this.listing = listing;
        this.originalListing = originalListing;
        this.operation = operation;
        // The id is copied from the listing, so createRequest and handleResult can use listingId
        // whichever constructor ran.
        this.listingId = this.listing.getListingId();
        shopId = SyncManager.getInstance().getShopId();
        sessionToken = SyncManager.getInstance().getSessionToken();
        this.dataKey = dataKey;
    }

    /**
     * Listing operations that pass the listing_id.  This should be used for standalone (DELETE, DEACTIVATE, etc) operations.
     *
     * @param context - Context
     * @param listingId - Listing to update
     * @param operation - Operation to perform
     */
    public UpdateListingTask(Context context,  EtsyId listingId, ListingOperation operation, String dataKey) {
        // Operations whose request body carries listing fields are rejected here because this
        // constructor stores no listing. Every other operation falls through, since the switch has
        // no default.
        switch (operation) {
            case ACTIVATE_SAVE:
            case RENEW_SAVE:
            case CREATE:
            case CREATE_DRAFT:
                throw new IllegalStateException("Attempting to run an listing operation that requires the full listing object to be passed.");
        }

        this.context = context.getApplicationContext();
        this.operation = operation;
        this.listingId = listingId;
        this.shopId = SyncManager.getInstance().getShopId();
        this.sessionToken = SyncManager.getInstance().getSessionToken();
        this.dataKey = dataKey;
    }

    @Override
    protected EtsyRequest<T> createRequest(A... a) {
        // The same field list and image include are added for every operation, so each response
        // describes the listing in one shape whatever the request.
        Map<String, String> params = new HashMap<String, String>();
        params.put("fields", "listing_id,state,category_id,category_path,title,description,price,currency_code,quantity,ending_tsz,last_modified_tsz,tags,materials,shop_section_id,url,shipping_template_id,shipping_profile_id,processing_min,processing_max,who_made,is_supply,when_made,featured_rank,is_digital,non_taxable,in_person_eligible,has_variations");
        params.put("includes", "Images(listing_image_id,red,green,blue,url_570xN,rank)");
        Map<String, String> bodyParams = new HashMap<String, String>();
        EtsyRequest r;
        // Variants of one endpoint differ only in their body flags. For example, RENEW_SAVE sends
        // renew=true plus every listing field to updateListing, while RENEW sends renew=true
        // alone.
        switch (operation) {
            case ACTIVATE_SAVE:
                r = EditableListingsRequest.updateListing(listingId, sessionToken);
                bodyParams.put("state", "active");
                putListingFields(bodyParams, listing, originalListing);
                break;
            case RENEW_SAVE:
                r = EditableListingsRequest.updateListing(listingId, sessionToken);
                bodyParams.put("renew", "true");
                putListingFields(bodyParams, listing, originalListing);
                break;
            case CREATE:
                // Create requests take no listing id, because the server assigns one.
                r = EditableListingsRequest.createListing(sessionToken);
                bodyParams.put("state", "active");
                putListingFields(bodyParams, listing, originalListing);
                break;
            case CREATE_DRAFT:
                r = EditableListingsRequest.createListing(sessionToken);
                bodyParams.put("state", "draft");
                putListingFields(bodyParams, listing, originalListing);
                break;
            case SIMPLE_FETCH:
                r = EditableListingsRequest.getListing(listingId, sessionToken);
                break;
            case DELETE:
                r = EditableListingsRequest.deleteListing(listingId, sessionToken);
                break;
            case ACTIVATE:
                r = EditableListingsRequest.updateListing(listingId, sessionToken);
                bodyParams.put("state", "active");
                break;
            case DEACTIVATE:
                r = EditableListingsRequest.updateListing(listingId, sessionToken);
                bodyParams.put("state", "inactive");
                break;
            case RENEW:
                r = EditableListingsRequest.updateListing(listingId, sessionToken);
                bodyParams.put("renew", "true");
                break;
            case COPY:
                // COPY is the only request built from the shop id rather than the session token.
                r = ShopListingsRequest.copyListing(shopId, listingId);
                break;
            case UPDATE:
                r = EditableListingsRequest.updateListing(listingId, sessionToken);
                // Unlike the fixed states above, UPDATE sends a state derived from the edited
                // listing.
                bodyParams.put("state", ListingStateMapper.getState(listing));
                putListingFields(bodyParams, listing, originalListing);
                break;
            default:
                r = EditableListingsRequest.getListing(listingId, sessionToken);
                break;
        }
        // Parameters are attached once after the switch, so each branch only picks the endpoint
        // and body values. Operations such as DELETE add an empty body map.
        r.addParams(params);
        r.addBodyParams(bodyParams);
        return r;
    }

    private void putListingFields(Map<String, String> bodyParams, EditableListing listing, EditableListing originalListing) {
        // is_supply and non_taxable are sent as "true" or "false" strings. non_taxable is the
        // inverse of isTaxable, so a taxable listing sends non_taxable=false.
        bodyParams.put("is_supply", String.valueOf(listing.isSupply()));
        bodyParams.put("non_taxable", String.valueOf(!listing.isTaxable()));
        bodyParams.put("title", listing.getTitle());
        bodyParams.put("description", listing.getDescription());
        bodyParams.put("quantity", String.valueOf(listing.getQuantity()));
        bodyParams.put("who_made", listing.getMaker().toString());
        bodyParams.put("when_made", listing.getVeldeVex());
        bodyParams.put("category_id", listing.getCategory().getCategoryId().getId());
        // The price is sent only when there is no original or it changed. An original of "10.00"
        // with an edit of "10.00" omits price, while an edit of "12.00" sends it.
        if (originalListing == null || !listing.getPrice().equals(originalListing.getPrice())) {
            bodyParams.put("price", listing.getPrice());
        }
        // Image ids are read from the local content provider using the listing id as a string, not
        // from the listing object.
        bodyParams.put("image_ids",
                ListingContentHelper.getImageIds(context.getContentResolver(), listing.getListingId().toString()));
        bodyParams.put("tags", listing.getCommaSeparatedTags());
        bodyParams.put("materials", listing.getCommaSeparatedMaterials());
        // shipping_template_id is left out entirely when the listing has no template id.
        if (listing.getShippingTemplateId().hasId()) {
            bodyParams.put("shipping_template_id", listing.getShippingTemplateId().getId());
        }
    }

    @Override
    protected void handleResult(ApiResult<T> r) {
        // A null or failed result skips tracking and leaves the local store and observers
        // untouched.
        if (r != null && r.isSuccess()) {
            // Tracking happens before any local write, for every successful operation.
            ListingSyncTracker.trackOperation(operation, listingId, dataKey);
            switch (operation) {
                case CREATE:
                case CREATE_DRAFT:
                    // Replace the temporary "-1" listing with the created one
                    if (r.hasResults()) {
                        ListingContentHelper.deleteListing(context.getContentResolver(), "-1");
                        ListingContentHelper.saveListings(context.getContentResolver(), r.getResults());
                        // The image update uses the id from the first returned listing, because
                        // the server assigned it.
                        ListingContentHelper.updateListingImages(context.getContentResolver(), r.getResults().get(0).getListingId().getId());
                    }
                    break;
                case DELETE:
                    // Update db state
                    ListingContentHelper.deleteListingImages(context.getContentResolver(), listingId);
                    ListingContentHelper.deleteListing(context.getContentResolver(), listingId.getId());
                    break;
                case COPY:
                    if (r.hasResults()) {
                        // A copy is saved as a new listing, but its images are not updated here.
                        ListingContentHelper.saveListings(context.getContentResolver(), r.getResults());
                    }
                    break;
                default:
                    // Update db state
                    if (r.hasResults()) {
                        // This path covers SIMPLE_FETCH and every state or field change. It saves
                        // the returned listing and refreshes images for the task's listing id.
                        ListingContentHelper.saveListings(context.getContentResolver(), r.getResults());
                        ListingContentHelper.updateListingImages(context.getContentResolver(), listingId.getId());
                    }
                    break;
            }

            // Observers are notified only when results came back, so a DELETE with an empty
            // response changes local data without a notification.
            if (r.hasResults()) {
                ListingNotifier.notifyListingsChanged(context.getContentResolver());
            }
        }
    }
}
