package app.listing.edit.fields

import app.sync.SoeHelpers
import p.l.d.Gson
import s.b.d0.Function
import w.MediaType
import w.RequestBody

internal class InventoryRequestMapper(
    private val repository: InventoryParamsBuilder,
    private val inventory: EditListingSpecs
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(baseRequest: Any): Any {
        val inventoryRequest = SoeHelpers.toListingParams(inventory, repository.context)
        // Copies the base map so the caller's map stays unchanged; on a key clash the inventory
        // value overwrites the base one.
        val listingRequest = LinkedHashMap(baseRequest as LinkedHashMap<String, Any>)

        listingRequest.putAll(inventoryRequest)

        // The result is a Single of the parsed form, not the form itself.
        return repository.editListingEndpoint.createBespokeListing(
            inventory.shopId,
            RequestBody.create(
                MediaType.b("application/json"),
                Gson().toJson(listingRequest)
            )
        ).map(ShopListingFormMapper2)
    }
}
