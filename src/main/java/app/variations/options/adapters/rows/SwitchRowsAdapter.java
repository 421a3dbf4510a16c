/*
 * Shows one VariationSummaryRow as three switches for price, quantity and SKU, each with its own
 * label and checked state. Toggling a switch calls onRowToggled with the new state and a fixed
 * index: 0 for price, 1 for quantity, 2 for SKU. The index is not an adapter position, so the
 * listener learns which switch changed, not which row. The listener in BaseVariationAdapter does
 * nothing with these calls, so reacting to them needs a listener that overrides onRowToggled.
 */
package app.variations.options.adapters.rows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.ui.listeners.CheckedChangeListenerBase;
import app.variation.row.Row;
import app.variation.row.VariationSummaryRow;
import app.variations.options.adapters.VariationActionListener;

/**
 * Adapter to bind the price / quantity / SKU switch rows.
 */
public class SwitchRowsAdapter extends VariationRowAdapter {

    public final int viewType;

    public SwitchRowsAdapter(
            Activity activity, VariationActionListener listener, int viewType) {
        super(activity, listener);
        this.viewType = viewType;
    }

    @Override
    public boolean isForViewType(
            Object item, List list, int position) {

        Row row = (Row) item;
        return row instanceof VariationSummaryRow && row.getViewType() == viewType;
    }

    @Override
    public void onBindViewHolder(
            Object item, RecyclerView.ViewHolder holder) {

        VariationSummaryRow data = (VariationSummaryRow) item;
        SwitchRowsViewHolder viewHolder = (SwitchRowsViewHolder) holder;

        // Each switch takes its checked state and label from the row on every bind, replacing any
        // values left by a recycled row.
        viewHolder.priceSwitch.setChecked(data.controlsPrice);
        viewHolder.priceSwitch.setText(data.priceText);
        viewHolder.quantitySwitch.setChecked(data.controlsQuantity);
        viewHolder.quantitySwitch.setText(data.quantityText);
        viewHolder.skuSwitch.setChecked(data.controlsSku);
        viewHolder.skuSwitch.setText(data.skuText);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        return new SwitchRowsViewHolder(
                inflater.inflate(R.layout.variation_options_switch_rows, parent, false),
                listener);
    }

    public static class SwitchRowsViewHolder extends RecyclerView.ViewHolder {

        public final SwitchCompat priceSwitch;
        public final SwitchCompat quantitySwitch;
        public final SwitchCompat skuSwitch;

        /**
         * Listeners are attached once here. They hold only the listener passed in and never read
         * the bound row.
         */
        public SwitchRowsViewHolder(View i, VariationActionListener listener) {
            super(i);

            priceSwitch = (SwitchCompat) i.findViewById(R.id.price_switch_toggle);
            quantitySwitch = (SwitchCompat) i.findViewById(R.id.quantity_switch_toggle);
            skuSwitch = (SwitchCompat) i.findViewById(R.id.sku_switch_toggle);

            priceSwitch.setOnCheckedChangeListener(new CheckedChangeListenerBase() {
                @Override
                public void onViewCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The second argument is the switch index, not a list position; price is 0.
                    listener.onRowToggled(b, 0);
                }
            });

            quantitySwitch.setOnCheckedChangeListener(new CheckedChangeListenerBase() {
                @Override
                public void onViewCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Quantity reports index 1.
                    listener.onRowToggled(b,1);
                }
            });

            skuSwitch.setOnCheckedChangeListener(new CheckedChangeListenerBase() {
                @Override
                public void onViewCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // SKU reports index 2.
                    listener.onRowToggled(b,2);
                }
            });
        }
    }
}
