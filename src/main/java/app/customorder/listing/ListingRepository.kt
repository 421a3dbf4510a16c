/*
 * Loads custom order listings from the shop listings API and from the local edit-listing provider,
 * and sends drafts or published listings back. Remote reads pass through the mapper objects, which
 * parse each response and turn failures into stream errors. fromExistingListing and
 * getManagedListing each chain a fetch with two further function steps, in that order. saveListing
 * and publishListing share submit, which attaches the buyer and conversation ids, gathers the
 * image ids stored on this device and hands them to the given send function.
 */
package app.customorder.listing

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.text.TextUtils
import app.cleanup.ListingDraftHelper
import app.db.table.ShopListingTable
import app.log.Logger
import app.sync.ShopInfoCache
import app.data.util.ProviderUtils
import app.util.resolveAndRegister
import app.util.throwIfFailed
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.editable.EditableListingV3
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.soe.contentprovider.SOEProvider
import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.Listing
import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.ListingResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

class ListingRepository(
        val logCat: Logger,
        val listingEndpoint: ListingApi,
        val context: Context,
        val shopInfoCache: ShopInfoCache) {

    object ShopListingFormMapper : Function<Response<ResponseBody>, ShopListingForm> {

        /**
         * Anything thrown while resolving or checking the response ends the Rx stream with
         * onError, because map forwards whatever apply throws.
         */
        override fun apply(response: Response<ResponseBody>): ShopListingForm {
            val wrapper = response.resolveAndRegister(ShopListingForm::class.java)
            wrapper.throwIfFailed()
            return wrapper.result
        }
    }

    /**
     * Unlike ShopListingFormMapper, this returns the checked wrapper itself rather than its
     * result, so callers keep the whole ApiResult.
     */
    object EditableListingV3Mapper : Function<Response<ResponseBody>, ApiResult<EditableListingV3>> {
        override fun apply(response: Response<ResponseBody>): ApiResult<EditableListingV3> {
            val wrapper = response.resolveAndRegister(EditableListingV3::class.java)
            wrapper.throwIfFailed()
            return wrapper
        }
    }

    /**
     * The shop id is read from shopInfoCache when this method is called; the listing id comes from
     * the specs.
     */
    fun fetchShopListingForm(listingSpecs: ListingSpecs): Observable<ShopListingForm> =
            listingEndpoint.getListing(shopInfoCache.shopId.id, listingSpecs.listingId)
                    .map<ShopListingForm>(ShopListingFormMapper)

    /**
     * Stores the fetched form as the placeholder "-100" draft, then reads that draft back, so a
     * new custom order listing starts as a copy of an existing one.
     */
    @Suppress("UNCHECKED_CAST")
    fun fromExistingListing(listingSpecs: ListingSpecs): Observable<EditableListing> =
            fetchShopListingForm(listingSpecs)
                    .flatMap { form -> ListingSubmitFunction(this, listingSpecs).apply(form) as Observable<Unit> }
                    .flatMap { unit -> DraftLoadFunction(this).apply(unit) as Observable<EditableListing> }

    /**
     * Stores the fetched form under the listing's own id, then reads that listing back.
     */
    @Suppress("UNCHECKED_CAST")
    fun getManagedListing(listingSpecs: ListingSpecs): Observable<EditableListing> =
            fetchShopListingForm(listingSpecs)
                    .flatMap { form -> ListingSaveFunction(this, listingSpecs).apply(form) as Observable<Unit> }
                    .flatMap { unit -> ListingFetchFunction(this, listingSpecs).apply(unit) as Observable<EditableListing> }

    /**
     * Replaces the local placeholder draft with an empty one.
     */
    fun createCustomOrderDraft(): Completable = Completable.fromCallable(ClearListingTask(this))

    /**
     * Example: limit 20, offset 40 and no minUpdateDate send only limit=20 and offset=40. A
     * non-null minUpdateDate adds min_update_date as the decimal form of its toLong() value.
     */
    fun fetchListings(specs: ShopSpecs): Single<ApiResult<EditableListingV3>> =
            listingEndpoint.getListings(specs.shopId,
                    mutableMapOf<String, String>()
                            .apply {
                                put("limit", "${specs.limit}")
                                put("offset", "${specs.offset}")
                                specs.minUpdateDate?.let { minUpdateDate ->
                                    put("min_update_date",
                                            "${minUpdateDate.toLong()}")
                                }
                            })
                    .map<ApiResult<EditableListingV3>>(EditableListingV3Mapper)

    fun observeListing(
            context: Context, listingIdString: String): Observable<EditableListing> {
        // The query runs when observeListing is called, not on subscription, so the stream holds
        // that one snapshot and later edits are not emitted. A null cursor yields an empty stream.
        // The query uses the context argument, not the repository's field.
        val cursor = context.contentResolver.query(
                SOEProvider.EditListingUri.contentUri,
                ShopListingTable.editListingColumns,
                "listing_id = ?",
                arrayOf(listingIdString),
                null, null)
                ?: return Observable.empty<EditableListing>()
        // use closes the cursor once the listing is read, which happens before the Observable is
        // returned.
        return cursor.use {
            // A count of 0 gives an empty stream that completes at once without an item.
            if (it.count >= 1) {
                logCat.logDebug("cursor size >1")
                Observable.just(it.readListing(context))
            } else {
                logCat.logDebug("cursor size was less than 1")
                Observable.empty<EditableListing>()
            }
        }
    }

    /**
     * Only the first row is read. The vintage flag is set only when veldeVex is non-empty;
     * otherwise it keeps the cursor's value.
     */
    fun Cursor.readListing(context: Context): EditableListing {
        // A fresh cursor sits before the first row, so moveToFirst places it on a row before
        // conversion.
        moveToFirst()
        return ListingDraftHelper.cursorToEditableListing(this)
                .also {
                    when {
                        !it.veldeVex.isNullOrEmpty() -> it.setIsVintage(
                                ProviderUtils.isFlaggedValue(context, it.veldeVex))
                    }
                }
    }

    /**
     * Saves the listing as a draft of the shop: new while it still has the placeholder id,
     * otherwise under its own id. The images are the ones stored for it on this device.
     */
    fun saveListing(shopId: String, listing: EditableListing, resolver: ContentResolver,
                    buyerId: String?, convoId: String?): Observable<Listing> =
            submit(listing, resolver, buyerId, convoId) { images ->
                ListingDraftSaveFunction(this, listing, shopId, listing.shippingProfileId.id,
                        listing.shippingTemplateId.id).apply(images)
            }

    /**
     * As saveListing, but the listing is published (made active).
     */
    fun publishListing(shopId: String, listing: EditableListing, resolver: ContentResolver,
                       buyerId: String?, convoId: String?): Observable<Listing> =
            submit(listing, resolver, buyerId, convoId) { images ->
                ListingPublishFunction(this, listing, shopId, listing.shippingProfileId.id,
                        listing.shippingTemplateId.id).apply(images)
            }

    /**
     * The buyer and conversation go on the listing before its body is built. A response
     * without a listing ends the stream with an error.
     */
    private fun submit(listing: EditableListing, resolver: ContentResolver, buyerId: String?, convoId: String?,
                       send: (ArrayList<ImageUploadResponse>) -> Observable<ListingResponse>): Observable<Listing> =
            Observable.fromCallable {
                // These assignments change the caller's listing object and run on every
                // subscription, because fromCallable defers its block until then.
                listing.buyerUserId = buyerId
                listing.conversationId = convoId
                // Each split id is wrapped in one ImageUploadResponse, keeping the same order.
                ArrayList(splitImageIds(listing, resolver).map { ImageUploadResponse(it) })
            }
                    .flatMap { images -> send(images) }
                    .map { response -> response.listing ?: throw IllegalStateException("No listing in the response") }

    /**
     * Images are looked up by listingId.toString(); a joined value of "11,12" gives ["11", "12"].
     */
    fun splitImageIds(listing: EditableListing, resolver: ContentResolver): ArrayList<String> =
            TextUtils.SimpleStringSplitter(',').run {
                setString(ProviderUtils.joinImageUrls(resolver, listing.listingId.toString()))
                arrayListOf<String>().apply {
                    while (hasNext()) {
                        add(next())
                    }
                }
            }
}
