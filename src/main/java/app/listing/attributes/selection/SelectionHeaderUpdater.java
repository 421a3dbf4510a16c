/*
 * Computes how many values remain selectable for one attribute and writes the matching header text
 * into the adapter's header field. Counts come from the property's possible values and maximum and
 * from the preselected values of the stored attribute. The remaining count can also be taken from
 * a snapshot, such as a click event's attribute.
 */
package app.listing.attributes.selection;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import java.util.ArrayList;

import app.util.AppHelpers;

public class SelectionHeaderUpdater {

    public final Context context;

    public final TaxonomyPropertyAndAttribute attribute;
    public final AttributeSelectionAdapter adapter;

    public SelectionHeaderUpdater(TaxonomyPropertyAndAttribute attribute, AttributeSelectionAdapter adapter, Context context) {
        this.attribute = attribute;
        this.adapter = adapter;
        this.context = context;
    }

    public final int getAvailableCount() {
        // For example, 5 possible values with 1 preselected give 4.
        return attribute.property().getPossibleValues().size() - countPreselected();
    }

    public final int getMaxValues() {
        return this.attribute.property().getMaxValuesAllowed();
    }

    public final int countPreselected() {
        ArrayList<EditableAttributeValue> preSelected = (ArrayList<EditableAttributeValue>) AppHelpers.filterItems(this.attribute.attribute().getValues(),
                value -> "preselected".equals(value.getType()));
        return preSelected.size();
    }

    public int getRemainingCount(EditableAttribute attributeSnapshot) {
        int valuesSelected = attributeSnapshot.getValues().size();
        int maxValues = getMaxValues();
        int preselected = countPreselected();
        // Preselected values sit in the value list but do not use up the maximum; for example, max
        // 3, 1 preselected and 2 values in the snapshot give 2.
        return maxValues + preselected - valuesSelected;
    }

    public boolean canAddMore() {
        int availableCount = getAvailableCount();
        int maxValues = getMaxValues();
        // The header is shown only when the maximum does not exceed the free values; max 3 with 4
        // free shows it, and max 5 with 4 free hides it.
        return maxValues <= availableCount;
    }

    public final void updateHeader(int remainingCount) {
        final HeaderViewModel.Builder builder = HeaderViewModel.builder();

        final boolean canAddMore = canAddMore();
        if (canAddMore) {
            String text;
            // 0 remaining uses the all text; a count at or above the maximum uses the
            // none-selected text with the maximum; any count in between uses the up-to text with
            // the count left.
            if (remainingCount == 0) {
                text = context.getString(R.string.attribute_selection_header_all, String.valueOf(getMaxValues()));
            } else {
                int maxValues = getMaxValues();
                int preselectionCount = countPreselected();
                if (remainingCount >= maxValues) {
                    text = context.getString(R.string.attribute_selection_header_none_selected, String.valueOf(getMaxValues()));
                } else {
                    text = context.getString(R.string.attribute_selection_header_upto, String.valueOf(remainingCount));
                }
            }
            builder.selectionText(text);
        } else {
            builder.selectionText("");
        }

        // The helper text is set even when the selection line is empty.
        builder.helperText(this.attribute.property().hasHelperText() ? this.attribute.property().getHelperText() : "");

        this.adapter.header = builder.build();
        // Position 0 is the header only while canAddMore holds; otherwise this refreshes the first
        // value row.
        this.adapter.notifyItemChanged(0);

    }
}
