/*
 * Applies a row's check change to the attribute behind a TaxonomyValueViewHolder and reports it.
 * onCheckedChanged adds or removes the row's value in the attribute's list, matching by ott value
 * id through matchesValue. It reorders the list to follow the property's possible values and
 * resets the ids. On the adapter's first change it logs one analytics event. Last, it emits an
 * AttributeValueClickEvent through the holder's clicks subject. The attribute held by the view
 * model is changed in place, so anything else holding it sees the new values.
 */
package app.listing.attributes.selection;

import android.widget.CompoundButton;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.listeners.CheckedChangeListenerBase;
import app.log.AnalyticsTracker;
import app.log.Logger;
import app.sync.SoeHelpers;

import androidx.core.util.Pair;

import app.util.AppHelpers;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class ValueCheckedListener extends CheckedChangeListenerBase {
    /**
     * The holder's item is read when the event happens, so the listener always acts on the most
     * recently bound model.
     */
    public final TaxonomyValueViewHolder holder;

    public ValueCheckedListener(TaxonomyValueViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EditableAttribute attribute = ((TaxonomyValueViewModel) holder.item).taxoPropertyAndAttribute().attribute();
        TaxonomyProperty property = ((TaxonomyValueViewModel) holder.item).taxoPropertyAndAttribute().property();
        TaxonomyAttributeValue taxonomyValue = ((TaxonomyValueViewModel) holder.item).taxonomyValue();
        // Null means no saved value has this row's taxonomy value id. Otherwise first holds its
        // index in the list.
        Pair<Integer, EditableAttributeValue> existingValue = AppHelpers.findFirstIndexed(attribute.getValues(), this::matchesValue);
        // Built on every change. It is added when checking and is also sent in the event when
        // unchecking.
        EditableAttributeValue editableValue = new EditableAttributeValue(taxonomyValue, "stored", 2);
        // Only an absent value being checked, or a present value being unchecked, changes the
        // list. Repeated events in the same direction add nothing twice.
        if (existingValue == null && isChecked) {
            attribute.getValues().add(editableValue);
        } else if (existingValue != null && !isChecked) {
            // The int cast selects remove(int index). Passing the Integer would call
            // remove(Object) and search for the Integer instead.
            attribute.getValues().remove((int) existingValue.first);
        }
        List<EditableAttributeValue> values = attribute.getValues();
        List<TaxonomyAttributeValue> possibleValues = property.getPossibleValues();
        // If either list is empty, the values keep their current order.
        if (values.isEmpty() || possibleValues.isEmpty()) {
            Logger.DEFAULT.logMessage("Cant sort emptiness!  It makes me sad.");
        } else {
            // order the values like the possible values, then append the ones without a taxonomy value
            List<EditableAttributeValue> sortedValues = new ArrayList<>(values.size());
            // Example: possible values A, B, C and current values C, A, plus X with no id, sort to
            // A, C, X. Current values whose id matches no possible value are not added to
            // sortedValues.
            for (final TaxonomyAttributeValue possibleValue : possibleValues) {
                EditableAttributeValue attributeValue =
                        AppHelpers.findFirst(values, input -> SoeHelpers.isNonNullSameValueId(possibleValue, input));
                if (attributeValue != null) {
                    sortedValues.add(attributeValue);
                }
            }
            sortedValues.addAll(AppHelpers.filterItems(values, input -> !EtsyId.hasId(input.getOttValueId())));
            values = sortedValues;
        }

        attribute.setValues(values);
        attribute.setIds(attribute.getId(), attribute.getListingId().toString());
        // A new wrapper around the changed attribute, used as the event payload.
        TaxonomyPropertyAndAttribute realPropertyAndAttribute = TaxonomyPropertyAndAttribute.builder()
                .attribute(attribute)
                .property(((TaxonomyValueViewModel) holder.item).taxoPropertyAndAttribute().property()).isVariation(((TaxonomyValueViewModel) holder.item).taxoPropertyAndAttribute().isVariation())
                .build();

        // only the first change is logged
        boolean firstChange;
        // The flag lives on the shared adapter, so only the first change across all its rows is
        // tracked.
        if (holder.listener.analyticsLogged) {
            firstChange = false;
        } else {
            holder.listener.analyticsLogged = true;
            firstChange = true;
        }
        if (firstChange) {
            // "create" if the attribute had no values at bind, otherwise "edit". For example, the
            // first check on an empty attribute logs inventory_attributes_create.
            String eventType = holder.hasSelectedValues ? "edit" : "create";

            AnalyticsTracker tracker = SoeHelpers.getTrackerForView(holder.itemView);
            String eventName = "inventory_attributes_" + eventType;

            HashMap<AnalyticsLogAttribute, Object> attributes = new HashMap<>();
            String propertyId = attribute.getPropertyId().getId();
            String propertyName = attribute.getPropertyName();
            // joins the quoted values with commas
            String joined = Stream.of(attribute.getValues())
                    .map(EditableAttributeValue::getValue)
                    .map(StringQuotes::quote)
                    .collect(Collectors.joining(","));

            String propertyValues = "[" + joined + "]";

            attributes.put(AnalyticsLogAttribute.PROPERTY_ID, propertyId);
            attributes.put(AnalyticsLogAttribute.PROPERTY_NAME, propertyName);
            attributes.put(AnalyticsLogAttribute.PROPERTY_VALUES, propertyValues);

            tracker.track(eventName, attributes);
            holder.hasSelectedValues = true;
        }

        AttributeValueClickEvent model = AttributeValueClickEvent.builder()
                .data(realPropertyAndAttribute)
                .editableAttributeValue(editableValue)
                .viewModel((TaxonomyValueViewModel) holder.item)
                .checked(isChecked)
                .build();
        // Emitted only after the attribute is updated, so subscribers see its new state.
        holder.clicks.onNext(model);
    }

    /**
     * Compares only ott value ids against this row's taxonomy value.
     */
    public boolean matchesValue(final EditableAttributeValue value) {
        return value.getOttValueId().equals(((TaxonomyValueViewModel) holder.item).taxonomyValue().getId());
    }

}
