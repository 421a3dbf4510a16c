/*
 * Describes one shipping template save and prepares its JSON request body.
 */
package app.shipping.editor

import com.etsy.android.lib.models.Country
import com.etsy.android.lib.models.ShippingTemplateEntry
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.requests.ShippingRequest
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

data class EditShippingTemplateSpec(
    val shopId: EtsyId,
    val isNewTemplate: Boolean,
    val originCountry: Country,
    val templateTitle: String,
    val minDays: Int,
    val maxDays: Int,
    val entries: List<ShippingTemplateEntry>,
    val shippingTemplateId: EtsyId?
) {
    /**
     * Built once, when the object is constructed. Because it is declared in the class body, it is
     * left out of the data class's equals, hashCode and copy parameters.
     */
    val body: RequestBody = run {
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        val gson = Gson()
        // Each entry is flattened by ShippingRequest.flattenEntry before Gson serializes it.
        val entryList = entries.map { entry ->
            ShippingRequest.flattenEntry(entry)
        }
        // shopId, isNewTemplate and shippingTemplateId are not written into the body. Example:
        // minDays 1 and maxDays 3 give "min_processing_days":1 and "max_processing_days":3.
        val params = mapOf(
            "name" to templateTitle,
            "origin_country_id" to originCountry.countryId,
            "min_processing_days" to minDays,
            "max_processing_days" to maxDays,
            "entries" to entryList
        )
        RequestBody.create(mediaType, gson.toJson(params))
    }
}
