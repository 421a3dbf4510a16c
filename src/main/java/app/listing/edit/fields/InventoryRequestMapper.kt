/*
 * Merges inventory parameters into a base listing request map and posts the result as JSON to
 * create a bespoke listing, returning a Single of the parsed form.
 */
package app.listing.edit.fields

import app.sync.toParams
import com.google.gson.Gson
import io.reactivex.functions.Function
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

internal class InventoryRequestMapper(
    private val repository: InventoryParamsBuilder,
    private val inventory: EditListingSpecs
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(baseRequest: Any): Any {
        val inventoryRequest = inventory.toParams(repository.context)
        // Copies the base map so the caller's map stays unchanged.
        val listingRequest = LinkedHashMap(baseRequest as LinkedHashMap<String, Any>)

        // Inventory keys override base keys of the same name.
        listingRequest.putAll(inventoryRequest)

        return repository.editListingEndpoint.createBespokeListing(
            inventory.shopId,
            RequestBody.create(
                "application/json".toMediaType(),
                Gson().toJson(listingRequest)
            )
        ).map(BespokeListingFormMapper)
    }
}
