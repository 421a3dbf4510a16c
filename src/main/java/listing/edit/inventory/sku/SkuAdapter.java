/*
 * Shows SKU edit items as list rows. The adapter claims InventorySKUEditItem rows and inflates a
 * SkuViewHolder whose field upper-cases typed text. Binding copies the item's edit content into
 * the field, unless the field has focus.
 */
package listing.edit.inventory.sku;

import android.app.Activity;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku.InventorySKUEditItem;

import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

import app.ui.item.Item;
import inventory.edit.field.model.InventoryEditFieldAdapter;
import inventory.edit.field.model.InventoryEditListView;

public class SkuAdapter extends InventoryEditFieldAdapter {

    public SkuAdapter(Activity activity, InventoryEditListView view) {
        super(activity, view);
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof InventorySKUEditItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SkuViewHolder(inflater, parent, view);
    }

    public static class SkuViewHolder extends FieldViewHolder<InventorySKUEditItem> {

        public SkuViewHolder(LayoutInflater inflater, ViewGroup parent, InventoryEditListView view) {
            super(inflater.inflate(R.layout.inventory_edit_sku_row, parent, false), view);

            // AllCaps is appended after the layout's existing filters, so setFilters keeps those
            // filters instead of replacing them.
            InputFilter [] filters = new InputFilter[]{new InputFilter.AllCaps()};
            filters = ArrayUtils.addAll(editText.getFilters(), filters);
            editText.setFilters(filters);
        }

        @Override
        public void bind(InventorySKUEditItem item) {
            super.bind(item);
            // super.bind has already run at this point, so only the text refresh is skipped.
            if(editText.hasFocus()) {
                // Don't update content if editing in-place
                return;
            }
            // The subscription is dropped while setText runs so the programmatic text is not
            // reported as an edit, and it is attached again afterwards.
            disposeSubscription();
            editText.setVisibility(View.VISIBLE);
            editText.setText(item.getEditContent());
            subscribeTextChanges();
        }
    }
}
