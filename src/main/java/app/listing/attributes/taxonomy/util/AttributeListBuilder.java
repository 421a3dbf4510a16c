/*
 * Reconciles a listing's saved attributes with the taxonomy properties of its category.
 * mergeAttributes indexes the saved attributes by property id, then walks the properties in order.
 * For each property that supports attributes, it builds a new EditableAttribute from preselected,
 * stored and id-less values, or seeds one from the selected values when none was saved. It then
 * numbers the results by position. buildComputedAttributes pairs that merged list with blank
 * attributes for required properties in a ComputedAttributes. Saved values that lack a positive
 * ott id are reused as the same objects, not copied.
 */
package app.listing.attributes.taxonomy.util;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.editable.ComputedAttributes;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SimpleArrayMap;

public class AttributeListBuilder {

    /**
     * The order of this list sets the order of both returned lists.
     */
    public final List<TaxonomyProperty> properties;
    public final EtsyId shopId;
    public final List<EditableAttribute> attributes;

    public AttributeListBuilder(List<TaxonomyProperty> properties, List<EditableAttribute> attributes, EtsyId shopId) {
        this.properties = properties;
        this.shopId = shopId;
        this.attributes = attributes;
    }

    /**
     * Builds complete list of editable attributes, given the selected taxonomy properties
     */
    public ComputedAttributes buildComputedAttributes() {
        // The merged list is numbered separately from maybeSaved. Both count from 0.
        List<EditableAttribute> editable = mergeAttributes();

        int length = this.properties.size();
        List<EditableAttribute> maybeSaved = new ArrayList<>(length);
        int i = 0;

        for (TaxonomyProperty property : this.properties) {
            // A blank entry is made for each required property that supports attributes, whether
            // or not merged already has one. For example, properties P1 (required), P2 (optional)
            // and P3 (required) give two entries, with ids 0 and 1.
            if (!property.isRequired() || !property.supportsAttributes()) {
                continue;
            }

            EditableAttribute attribute = new EditableAttribute(property, new EtsyId(), 3);
            attribute.setIds(i++, this.shopId.getId());
            maybeSaved.add(attribute);
        }

        return new ComputedAttributes(editable, maybeSaved);
    }

    public final List<EditableAttribute> mergeAttributes() {
        // When two saved attributes share a property id, the later one overwrites the earlier, so
        // only the last is merged.
        SimpleArrayMap<EtsyId, EditableAttribute> attributesByPropertyId = new androidx.collection.ArrayMap<>(this.attributes.size());

        for (final EditableAttribute attribute : this.attributes) {
            attributesByPropertyId.put(attribute.getPropertyId(), attribute);
        }

        List<EditableAttribute> merged = new ArrayList<>();

        for (TaxonomyProperty property : this.properties) {
            // A saved attribute for an unsupported property is left out of the result.
            if (!property.supportsAttributes()) {
                continue;
            }
            EditableAttribute attribute = attributesByPropertyId.get(property.getPropertyId());
            if (attribute != null) {
                // if it has one -> merge possible values and existing values
                List<EditableAttributeValue> editableValues = attribute.getValues();
                SimpleArrayMap<EtsyId, EditableAttributeValue> editableValuesByOttValueId = new androidx.collection.ArrayMap<>(editableValues.size());
                for (EditableAttributeValue value : editableValues) {
                    EtsyId ottValueId = value.getOttValueId();
                    // Values without a positive ott id are kept out of this index. They are
                    // appended after the possible values.
                    if (ottValueId.isGreaterThanZero()) {
                        editableValuesByOttValueId.put(ottValueId, value);
                    }
                }

                List<EditableAttributeValue> fullEditableValues = new ArrayList<>(editableValuesByOttValueId.size());
                // The output follows the order of the possible values, and each one is added at
                // most once. A selected value becomes "preselected", which wins over a saved one.
                // Otherwise a value saved as "stored" stays stored, and saved values of any other
                // type are dropped. Example: possible A, B, C, selected B, saved A stored and C
                // mapped gives A stored, B preselected.
                for (TaxonomyAttributeValue possibleValue : property.getPossibleValues()) {
                    EditableAttributeValue existingValue = editableValuesByOttValueId.get(possibleValue.getId());
                    List<TaxonomyAttributeValue> selectedValues = property.getSelectedValues();
                    boolean isPrefilled = false;
                    if (!selectedValues.isEmpty()) {
                        for (TaxonomyAttributeValue selected : selectedValues) {
                            if (selected.getId().equals(possibleValue.getId())) {
                                isPrefilled = true;
                                break;
                            }
                        }
                    }

                        if (isPrefilled) {
                            fullEditableValues.add(new EditableAttributeValue(possibleValue, "preselected", 2));
                        } else if (existingValue != null && existingValue.getType().equals("stored")) {
                            fullEditableValues.add(new EditableAttributeValue(possibleValue, existingValue.getType(), 2));
                        }
                }
                // ...add other editable values that didnt have matching ids
                for (EditableAttributeValue value : attribute.getValues()) {
                    // Custom values without a positive id go at the end, in their saved order.
                    if (value.getOttValueId().isGreaterThanZero()) {
                        continue;
                    }
                    fullEditableValues.add(value);
                }

                // Keeps the saved attribute's ott value qualifier.
                EditableAttribute merger = new EditableAttribute(property, attribute.getOttValueQualifier(), 2);
                merger.setValues(fullEditableValues);
                merged.add(merger);
            } else if (!property.getSelectedValues().isEmpty()) {
                // otherwise the property is new for this listing, and also selected by ott!
                List<EditableAttributeValue> selectedValues = new ArrayList<>();
                // A property with neither a saved attribute nor selected values gets no entry at
                // all.
                for (TaxonomyAttributeValue selected : property.getSelectedValues()) {
                    selectedValues.add(new EditableAttributeValue(selected, "preselected", 2));
                }
                EditableAttribute merger = new EditableAttribute(property, new EtsyId(), 2);
                merger.setValues(selectedValues);
                merged.add(merger);
            }
        }

        int attrCount = merged.size();
        // Ids follow the final position, 0 to n-1, each paired with the shop id.
        for (int i = 0; i < attrCount; i++) {
            merged.get(i).setIds(i, shopId.getId());
        }

        return merged;
    }

    /**
     * Only the exact type "stored" matches. A null type gives false.
     */
    public static boolean isStored(final EditableAttributeValue value) {
        return "stored".equals(value.getType());
    }
}
