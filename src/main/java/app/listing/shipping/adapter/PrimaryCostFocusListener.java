/*
 * Focus listener that copies a cost field's text into the entry's primary cost once the field
 * loses focus, so the entry always holds the latest typed value.
 */
package app.listing.shipping.adapter;

import android.view.View;
import android.widget.EditText;

import com.etsy.android.lib.models.editable.EditableShippingTemplateEntry;

public class PrimaryCostFocusListener implements View.OnFocusChangeListener {

    public final EditableShippingTemplateEntry entry;

    public PrimaryCostFocusListener(ShippingEntryAdapter adapter,
            EditableShippingTemplateEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus is ignored. The view must be an EditText, or the cast fails.
        if (!hasFocus) {
            final String priceText = ((EditText) view).getText().toString();
            entry.setPrimaryCost(priceText);
        }
    }
}
