/*
 * Binds EditVariation rows into a fixed layout showing the variation name, its values and a
 * controls summary. A tap anywhere on the row is reported as an action at the holder's adapter
 * position. The click listener is set once in the holder's constructor, so binding only updates
 * text and visibility.
 */
package app.variations.options.adapters.rows;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.variations.EditVariation;

import java.util.List;

import app.ui.listeners.SafeClickListener;
import app.variation.row.Row;
import app.variations.options.adapters.VariationActionListener;

/**
 * Adapter to bind edit variation row
 */
public class EditVariationRowAdapter extends VariationRowAdapter {

    public final int viewType;

    public EditVariationRowAdapter(Activity activity, VariationActionListener listener, int viewType) {
        super(activity, listener);
        this.viewType = viewType;
    }

    @Override
    public boolean isForViewType(Object item, List list, int position) {
        Row row = (Row) item;
        // The view type must equal the number given at construction; VariationOptionsAdapter
        // registers this delegate under 1.
        return row instanceof EditVariation && row.getViewType() == viewType;
    }

    @Override
    public void onBindViewHolder(
            Object item, RecyclerView.ViewHolder holder) {

        EditVariation data = (EditVariation) item;
        EditVariationViewHolder viewHolder = (EditVariationViewHolder) holder;

        viewHolder.nameView.setText(data.getVariation().getName());

        //Update the variation values
        viewHolder.valuesView.setText(data.getVariationValues());

        String controlsSummary = data.getVariationControls();
        // An empty or null summary hides the line with GONE, so the row shrinks to the name and
        // values. A non-empty summary makes the line visible again, which matters when a recycled
        // holder was hidden before.
        viewHolder.controlsView.setVisibility(TextUtils.isEmpty(controlsSummary) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden, so the view never keeps a previous row's
        // summary.
        viewHolder.controlsView.setText(controlsSummary);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        return new EditVariationViewHolder(
                inflater.inflate(R.layout.variations_edit_variation_row, parent, false),
                listener);
    }

    public static class EditVariationViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView valuesView;
        public TextView controlsView;

        public final SafeClickListener clickListener;

        public EditVariationViewHolder(View i, VariationActionListener listener) {
            super(i);
            nameView = (TextView) i.findViewById(R.id.variation_name);
            valuesView = (TextView) i.findViewById(R.id.variation_values);
            controlsView = (TextView) i.findViewById(R.id.variation_pqs);

            clickListener = new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    listener.onActionInitiated(getAdapterPosition());
                }
            };

            // The listener is attached once at creation and reads the position on click, so
            // recycling needs no rewiring.
            i.setOnClickListener(clickListener);
        }
    }
}
