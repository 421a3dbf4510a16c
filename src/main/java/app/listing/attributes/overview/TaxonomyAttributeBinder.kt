/*
 * Joins taxonomy properties with locally loaded inventory edits, producing one row per property
 * that supports attributes. Each row carries the property, its edited attribute or a new one, and
 * whether the edited inventory uses that property as a variation. Both inputs arrive as Any and
 * are cast on entry.
 */
package app.listing.attributes.overview

import com.etsy.android.lib.models.apiv3.TaxonomyProperty
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute
import app.listing.edit.inventory.LoadInventoryTaskResult
import androidx.collection.ArrayMap
import io.reactivex.functions.BiFunction
import java.util.ArrayList

internal class TaxonomyAttributeBinder(
    private val repository: TaxonomyPropertiesRepository,
    private val listingId: EtsyId
) : BiFunction<Any, Any,
    Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(properties: Any, localInfo: Any): Any {
        properties as List<TaxonomyProperty>
        localInfo as LoadInventoryTaskResult
        val editedAttributes: List<EditableAttribute> = localInfo.editedAttributes()
        // The !! throws if no edited inventory was loaded.
        val editedInventory: EditableInventoryValue = localInfo.editedInventory()!!

        // Locally edited attributes keyed by their property id
        val attributesByPropertyId = ArrayMap<Any?, EditableAttribute>(editedAttributes.size)
        // A later attribute with the same property id replaces an earlier one in the map.
        for (attribute in editedAttributes) {
            attributesByPropertyId.put(attribute.propertyId, attribute)
        }

        val propertiesAndAttributes = ArrayList<TaxonomyPropertyAndAttribute>(properties.size)
        for (index in 0 until properties.size) {
            val property = properties[index]
            if (property.supportsAttributes()) {
                // A property with no local edit gets a new attribute built from it with a fresh
                // EtsyId().
                val attribute = attributesByPropertyId.get(property.propertyId)
                    ?: EditableAttribute(property, EtsyId(), 2)
                // setIds gets the position in the full property list, so skipped properties leave
                // gaps: if only the first property is skipped, the first row gets index 1.
                attribute.setIds(index, listingId.id)
                propertiesAndAttributes.add(
                    TaxonomyPropertyAndAttribute.builder()
                        .property(property)
                        .attribute(attribute)
                        .isVariation(editedInventory.hasProperty(property.propertyId))
                        .build()
                )
            }
        }
        return propertiesAndAttributes
    }
}
