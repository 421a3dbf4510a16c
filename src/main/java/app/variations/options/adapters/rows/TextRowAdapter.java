/*
 * Binds HeaderRow items into a layout and text view chosen per instance. A tap is sent as either a
 * move request or an action request, depending on the moveMode flag the adapter was built with.
 * The flag is copied into each holder when it is created, so changing the public moveMode field
 * later affects only holders created after the change.
 */
package app.variations.options.adapters.rows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.listeners.SafeClickListener;
import app.variation.row.HeaderRow;
import app.variation.row.Row;
import app.variations.options.adapters.VariationActionListener;

/**
 * Adapter to bind text row
 */
public class TextRowAdapter extends VariationRowAdapter {

    public final int viewType;
    public final int layoutRes;
    public final int textId;

    /**
     * Read only in createViewHolder; existing holders keep the value they captured.
     */
    public boolean moveMode;

    public TextRowAdapter(
            Activity activity, VariationActionListener listener, int viewType,
            int layoutRes, int textId, boolean moveMode) {

        super(activity, listener);

        this.viewType = viewType;
        this.layoutRes = layoutRes;
        this.textId = textId;
        this.moveMode = moveMode;
    }

    @Override
    public boolean isForViewType(Object item, List list, int position) {

        Row row = (Row) item;
        return row instanceof HeaderRow && row.getViewType() == viewType;
    }

    @Override
    public void onBindViewHolder(
            Object item, RecyclerView.ViewHolder holder) {

        HeaderRow data = (HeaderRow) item;
        TextRowViewHolder viewHolder = (TextRowViewHolder) holder;

        viewHolder.labelView.setText(data.getRowText());
        // The same listener object is attached again on each bind. It reads the position at click
        // time, so it stays correct for recycled holders.
        viewHolder.itemView.setOnClickListener(viewHolder.clickListener);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(
            LayoutInflater inflater, ViewGroup parent) {

        return new TextRowViewHolder(
                inflater.inflate(layoutRes, parent, false), textId, moveMode, listener);
    }

    public static class TextRowViewHolder extends RecyclerView.ViewHolder {

        public TextView labelView;

        public final SafeClickListener clickListener;

        public TextRowViewHolder(View i, int textId, boolean moveMode, VariationActionListener listener) {
            super(i);
            labelView = (TextView) i.findViewById(textId);
            clickListener = new SafeClickListener() {
                @Override
                public void onViewClick(View view) {

                    // In move mode, the base adapter's listener forwards the tap to
                    // Movable.moveInitiated; otherwise it forwards to Actionable.actionInitiated.
                    // In either case nothing happens if the row does not implement that interface.
                    if (moveMode) {
                        listener.onMoveInitiated(getAdapterPosition());
                    } else {
                        listener.onActionInitiated(getAdapterPosition());
                    }
                }
            };
        }
    }
}
