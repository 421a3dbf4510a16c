/*
 * Builds the inventory and attributes part of a listing update as a LinkedHashMap inside a Single.
 * When the editable listing allows writing inventory data, it loads the listing's inventory and
 * maps the result into an "inventory" payload plus an "attributes" list. Otherwise it emits an
 * empty map. Any load or mapping failure is replaced by ListingEditRequestJobCreateException.
 */
package app.listing.edit.fields

import android.annotation.SuppressLint
import android.content.Context
import app.listing.edit.inventory.InventoryLoader
import app.listing.edit.inventory.InventoryPayload
import app.listing.edit.inventory.LoadInventoryTaskResult
import com.etsy.android.soe.ui.fentevan.edit.ListingEditRequestJobCreateException
import io.reactivex.Single
import io.reactivex.functions.Function

class InventoryParamsBuilder(
    val context: Context,
    val editListingEndpoint: ListingApi,
    var inventoryRepository: InventoryLoader
) {

    @SuppressLint("CheckResult")
    fun buildInventoryParams(specs: EditListingSpecs): Single<LinkedHashMap<String, Any>> {
        // A null editableListing makes this comparison false, so a null listing also takes the
        // empty-map branch.
        return if (specs.editableListing?.canWriteInventoryData() == true) {
            inventoryRepository
                .loadInventory(specs.listingId.id, context.contentResolver)
                .map(InventoryParamsMapper(specs))
                .onErrorResumeNext(Single.error(ListingEditRequestJobCreateException()))
        } else {
            // The empty map adds no inventory or attributes keys when the merger combines it with
            // the listing params.
            Single.just(LinkedHashMap<String, Any>())
        }
    }

    private class InventoryParamsMapper(
        private val specs: EditListingSpecs
    ) : Function<LoadInventoryTaskResult, LinkedHashMap<String, @JvmSuppressWildcards Any>> {
        override fun apply(result: LoadInventoryTaskResult): LinkedHashMap<String, Any> {
            val params = LinkedHashMap<String, Any>()
            // The !! holds because this mapper is only reached when canWriteInventoryData()
            // returned true, which needs a non-null editableListing.
            val inventoryPayload = InventoryPayload(specs.editableListing!!, result.editedInventory())
            params["inventory"] = inventoryPayload.toPayloadMap(inventoryPayload.value)
            val attributes = if (result.editedAttributes().isEmpty()) {
                emptyList<LinkedHashMap<String, Any>>()
            } else {
                result.editedAttributes().mapNotNull {
                    var attrParam: LinkedHashMap<String, Any>? = null
                    // none{type != "preselected"}.not() is true when at least one value is not
                    // preselected. An attribute whose values are all preselected, or that has no
                    // values, yields null, and mapNotNull drops it. For example, an attribute with
                    // one preselected and one other value is kept with a one-element values list.
                    if (it.values.none { attrValue -> attrValue.type != "preselected" }.not()) {
                        attrParam = LinkedHashMap()

                        attrParam["property_id"] = it.propertyId.getIdAsLong()
                        if (it.ottValueQualifier.isGreaterThanZero()) {
                            attrParam["ott_value_qualifier"] = it.ottValueQualifier.getIdAsLong()
                        }

                        val values = ArrayList<LinkedHashMap<String, Any>>()
                        for (attributeValue in it.values) {
                            if (attributeValue.type == "preselected") {
                                continue
                            }
                            val valueParam = LinkedHashMap<String, Any>()
                            if (attributeValue.ottValueId.isGreaterThanZero()) {
                                valueParam["ott_value_id"] = attributeValue.ottValueId.getIdAsLong()
                            }
                            valueParam["value"] = attributeValue.value
                            values.add(valueParam)
                        }
                        attrParam["values"] = values
                    }
                    attrParam
                }
            }
            params["attributes"] = attributes
            return params
        }
    }
}
