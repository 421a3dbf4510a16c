/*
 * Adapts price edit items to rows with an edit field and optional text before and after the
 * decimal. isForViewType claims items that are price edit items; each row's holder shows or hides
 * the side labels, picks the field's gravity from which labels are present, and rewrites the field
 * from the item with the text-change subscription off during the rewrite.
 */
package inventory.edit.table.price;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price.InventoryPriceEditItem;

import java.util.List;

import inventory.edit.field.model.InventoryEditFieldAdapter;
import inventory.edit.field.model.InventoryEditListView;
import app.sync.SoeHelpers;
import app.ui.item.Item;

public class PriceRowAdapter
        extends InventoryEditFieldAdapter {

    public final boolean centerAligned;

    public PriceRowAdapter(Activity activity,
                           InventoryEditListView listener,
                           boolean centerAligned) {

        super(activity, listener);
        this.centerAligned = centerAligned;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast to Item throws if the adapter is given another kind of object.
        return ((Item)item) instanceof InventoryPriceEditItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PriceViewHolder(
                inflater,
                parent,
                view,
                centerAligned);
    }

    public static class PriceViewHolder
            extends FieldViewHolder<InventoryPriceEditItem> {

        public final boolean centerAligned;

        /**
         * Field initialisers run after the super constructor, so itemView is already the inflated
         * price row.
         */
        public final TextView beforeDecimalView = (TextView) itemView.findViewById(R.id.before_decimal_text);
        public final TextView afterDecimalView = (TextView) itemView.findViewById(R.id.after_decimal_text);

        public PriceViewHolder(LayoutInflater inflater, ViewGroup parent, InventoryEditListView listener, boolean centerAligned) {
            super(
                    inflater.inflate(R.layout.inventory_edit_price_row, parent, false),
                    listener);
            this.centerAligned = centerAligned;
        }

        /**
         * Empty or null text clears and hides the view; returns whether text was shown.
         */
        public static boolean setTextOrHide(String text, TextView view) {
            if(!TextUtils.isEmpty(text)) {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
                return true;
            } else {
                view.setText("");
                view.setVisibility(View.GONE);
                return false;
            }

        }

        @Override
        public void bind(final InventoryPriceEditItem item) {
            super.bind(item);
            boolean beforeSet;
            boolean afterSet;
            // Disabled rows hide both labels and leave the field's text and gravity as they were.
            if(!item.isEnabled()) {
                beforeDecimalView.setVisibility(View.GONE);
                afterDecimalView.setVisibility(View.GONE);
            } else {
                // Both labels are made visible first, then setTextOrHide hides any without text.
                beforeDecimalView.setVisibility(View.VISIBLE);
                afterDecimalView.setVisibility(View.VISIBLE);
                beforeSet = setTextOrHide(item.mBeforeDecimalText, beforeDecimalView);
                afterSet = setTextOrHide(item.mAfterDecimalText, afterDecimalView);
                // When not centre-aligned the field is always centred; otherwise a lone leading
                // label gives left, a lone trailing label right, and both or neither centre.
                if(!centerAligned) {
                    editText.setGravity(Gravity.CENTER);
                } else if(beforeSet && !afterSet) {
                    editText.setGravity(Gravity.LEFT);
                } else if(!beforeSet && afterSet) {
                    editText.setGravity(Gravity.RIGHT);
                } else {
                    editText.setGravity(Gravity.CENTER);
                }

                // Any focus change rewrites the field from the item.
                editText.setOnFocusChangeListener((view, hasFocus) -> refreshRow(item));

                // The subscription is dropped before the field is rewritten and restored after, so
                // the rewrite happens with no subscription active.
                disposeSubscription();
                SoeHelpers.updateHintOrText(editText, item.getEditContent(), item.getOriginalContent());
                subscribeTextChanges();
            }
        }

        /**
         * Repeats bind's rewrite step alone, leaving labels and gravity unchanged.
         */
        public void refreshRow(InventoryPriceEditItem item) {
            disposeSubscription();
            SoeHelpers.updateHintOrText(editText, item.getEditContent(), item.getOriginalContent());
            subscribeTextChanges();
        }
    }
}
