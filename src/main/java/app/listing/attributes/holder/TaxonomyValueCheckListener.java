/*
 * Applies a value row's checkbox change to the shared attribute and reports it. The attribute ends
 * holding either the chosen value or nothing, and a TaxoValueClickEvent then flows through the
 * holder's clicks subject to the adapter and presenter.
 */
package app.listing.attributes.holder;

import android.widget.CompoundButton;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.ui.listeners.CheckedChangeListenerBase;

public class TaxonomyValueCheckListener extends CheckedChangeListenerBase {

    public final TaxonomyValueViewHolder holder;

    public TaxonomyValueCheckListener(TaxonomyValueViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewCheckedChanged(CompoundButton compoundButton, boolean selected) {
        EditableAttribute editableAttribute = ((TaxoPropertyViewModel) holder.item).taxoPropertyAndAttribute().attribute();
        TaxonomyAttributeValue value = ((TaxoPropertyViewModel) holder.item).taxonomyValue();
        // A fresh value with the row's name and id, type "stored" and edit type 2.
        EditableAttributeValue attributeValue = new EditableAttributeValue(value.getName(), value.getId());
        attributeValue.setType("stored");
        attributeValue.setEditType(2);
        // Clearing first keeps at most one value: checking adds the new one, unchecking leaves the
        // list empty, which the presenter treats as deleting the edits.
        editableAttribute.getValues().clear();
        if (selected) {
            editableAttribute.getValues().add(attributeValue);
        }

        editableAttribute.setIds(editableAttribute.getId(), editableAttribute.getListingId().toString());
        // Rebuilds the pair around the edited attribute, keeping the row's property and
        // isVariation flag.
        TaxonomyPropertyAndAttribute newData = TaxonomyPropertyAndAttribute.builder()
                .attribute(editableAttribute)
                .property(((TaxoPropertyViewModel) holder.item).taxoPropertyAndAttribute().property())
                .isVariation(((TaxoPropertyViewModel) holder.item).taxoPropertyAndAttribute().isVariation())
                .build();

        TaxoValueClickEvent clickEvent = TaxoValueClickEvent.builder().checked(selected)
                .data(newData)
                .viewModel(((TaxoPropertyViewModel) holder.item)).build();
        holder.clicks.onNext(clickEvent);
    }
}
