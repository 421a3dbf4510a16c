/*
 * Binds DividerRow items with view type 9 into a layout holding a title and a subtitle text view,
 * where the layout and view ids are given to the constructor. The holder inflates its own view and
 * attaches the click listener once, so a tap reports the holder's adapter position as an action.
 * The title and subtitle are set both by onBindViewHolder and by the holder's own bind, and the
 * two do the same thing.
 */
package app.variations.options.adapters.rows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.card.view.BaseCardViewHolder;
import app.ui.listeners.SafeClickListener;
import app.variation.row.DividerRow;
import app.variation.row.Row;
import app.variations.options.adapters.VariationActionListener;

/**
 * Adapter to bind a two column row with a title and a subtitle
 */
public class TwoColumnRowAdapter extends VariationRowAdapter {

    public final int layoutRes;
    public final int titleId;
    public final int subtitleId;

    public TwoColumnRowAdapter(
            Activity activity, VariationActionListener listener,
            int layoutRes, int titleId, int subtitleId) {

        super(activity, listener);

        this.layoutRes = layoutRes;
        this.titleId = titleId;
        this.subtitleId = subtitleId;
    }

    @Override
    public boolean isForViewType(Object item, List list, int position) {
        Row row = (Row) item;
        // Unlike the other row adapters here, the view type is fixed at 9 rather than passed in,
        // so every instance matches only rows of type 9.
        return row instanceof DividerRow && row.getViewType() == 9;
    }

    @Override
    public void onBindViewHolder(
            Object item, RecyclerView.ViewHolder holder) {
        DividerRow dividerRow = (DividerRow) item;
        TwoColumnViewHolder viewHolder = (TwoColumnViewHolder) holder;

        // The title and subtitle are reset on each bind, so recycled holders never show a previous
        // row's text.
        viewHolder.titleView.setText(dividerRow.title);
        viewHolder.subtitleView.setText(dividerRow.subtitle);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        return new TwoColumnViewHolder(
                inflater, parent, layoutRes, titleId, subtitleId, listener);
    }

    public static final class TwoColumnViewHolder extends BaseCardViewHolder {

        public final TextView titleView;
        public final TextView subtitleView;

        public TwoColumnViewHolder(
                LayoutInflater inflater,
                ViewGroup parent,
                int layoutRes,
                int titleId,
                int subtitleId,
                VariationActionListener listener) {

            // The holder inflates its view against parent without attaching it, as RecyclerView
            // requires, so parent's layout params still apply.
            super(inflater.inflate(layoutRes, parent, false));

            titleView = (TextView) itemView.findViewById(titleId);
            subtitleView = (TextView) itemView.findViewById(subtitleId);

            // Attached once per holder; the position is read at click time, so the listener stays
            // correct after recycling.
            itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    listener.onActionInitiated(getAdapterPosition());
                }
            });
        }

        /**
         * This sets the same two texts as onBindViewHolder, and it expects a DividerRow.
         */
        @Override
        public void bind(Object data) {
            // Because the parameter is a raw Object, anything other than a DividerRow throws
            // ClassCastException here.
            DividerRow dividerRow = (DividerRow) data;

            titleView.setText(dividerRow.title);
            subtitleView.setText(dividerRow.subtitle);
        }
    }
}
