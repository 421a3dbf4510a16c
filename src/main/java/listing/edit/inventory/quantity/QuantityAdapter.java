/*
 * Shows quantity edit items as list rows. The adapter claims InventoryQuantityEditItem rows and
 * inflates a QuantityViewHolder, which fills the field's text from the item and fills it again
 * whenever the field gains or loses focus. Text is written only while the text-change subscription
 * is off, and the subscription is restored afterwards.
 */
package listing.edit.inventory.quantity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity.InventoryQuantityEditItem;

import java.util.List;

import app.sync.SoeHelpers;
import app.ui.item.Item;
import inventory.edit.field.model.InventoryEditFieldAdapter;
import inventory.edit.field.model.InventoryEditListView;

public class QuantityAdapter extends InventoryEditFieldAdapter {

    public QuantityAdapter(Activity activity, InventoryEditListView view) {
        super(activity, view);
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof InventoryQuantityEditItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new QuantityViewHolder(inflater, parent, view);
    }

    public static class QuantityViewHolder extends FieldViewHolder<InventoryQuantityEditItem> {

        public QuantityViewHolder(LayoutInflater inflater, ViewGroup parent, InventoryEditListView view) {
            super(inflater.inflate(R.layout.inventory_edit_quantity_row, parent, false), view);
        }

        @Override
        public void bind(final InventoryQuantityEditItem item) {
            super.bind(item);

            // Every focus change redraws the row from the item.
            editText.setOnFocusChangeListener((v, hasFocus) -> rebind(item));

            // Dropping the subscription first keeps the text set by updateHintOrText from being
            // picked up as a user edit, and subscribeTextChanges attaches it again afterwards.
            disposeSubscription();
            SoeHelpers.updateHintOrText(editText, item.getEditContent(), item.getOriginalContent());
            subscribeTextChanges();
        }

        /**
         * Repeats bind's text update without adding the focus listener again; that listener calls
         * it on each focus change, in either direction.
         */
        public void rebind(InventoryQuantityEditItem item) {
            disposeSubscription();
            SoeHelpers.updateHintOrText(editText, item.getEditContent(), item.getOriginalContent());
            subscribeTextChanges();
        }
    }
}
