/*
 * Acts as an RxJava Function that takes the inventory map, merges it with the listing's own params
 * and sends the merged map as a JSON body to updateBespokeListing. The response is then mapped to
 * a ShopListingForm. It borrows the context and endpoint from InventoryParamsBuilder.
 */
package app.listing.edit.fields

import app.sync.toParams
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Merges the inventory params with the listing params and sends them as the listing update.
 */
internal class InventoryParamsMerger(
    private val inventoryRepository: InventoryParamsBuilder,
    private val specs: EditListingSpecs
) : Function<LinkedHashMap<String, @JvmSuppressWildcards Any>, Single<ShopListingForm>> {

    override fun apply(inventoryParams: LinkedHashMap<String, Any>): Single<ShopListingForm> {
        return specs.toParams(inventoryRepository.context)
                .let {
                    // The copy starts from inventoryParams and putAll adds the listing params
                    // afterwards, so on a shared key the listing value wins.
                    LinkedHashMap<String, Any>(inventoryParams).apply { putAll(it) }
                }.let {
                    RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(it))
                }.let {
                    inventoryRepository.editListingEndpoint.updateBespokeListing(
                        specs.shopId,
                        specs.listingId,
                        it
                    ).map(ShopListingFormMapper)
                }
    }
}
