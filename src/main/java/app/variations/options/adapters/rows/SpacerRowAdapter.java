/*
 * Turns LinkRow items of the configured view type into empty spacer rows. Their width and height
 * come from a SpaceViewHolder.SpaceSize carried in the row's data field. Nothing is inflated here;
 * the holder is built from the parent's context.
 */
package app.variations.options.adapters.rows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listing.cards.SpaceViewHolder;
import app.variation.row.LinkRow;
import app.variation.row.Row;
import app.variations.options.adapters.VariationActionListener;

public class SpacerRowAdapter extends VariationRowAdapter {

    public final int viewType;

    public SpacerRowAdapter(
            Activity activity,
            VariationActionListener listener,
            int viewType) {

        super(activity, listener);
        this.viewType = viewType;
    }

    @Override
    public boolean isForViewType(Object item, List list, int position) {
        Row row = (Row) item;
        return viewType == row.getViewType() && row instanceof LinkRow;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {

        LinkRow linkRow = (LinkRow) item;
        SpaceViewHolder viewHolder = (SpaceViewHolder) holder;
        // For rows of this type, data must hold a SpaceSize; any other object throws
        // ClassCastException here.
        SpaceViewHolder.SpaceSize size = (SpaceViewHolder.SpaceSize) linkRow.data;

        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        layoutParams.width = size.width;
        // The existing layout params object is changed in place, so each bind sizes the spacer to
        // its own row, even for a recycled holder.
        layoutParams.height = size.height;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(
            LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new SpaceViewHolder(viewGroup.getContext(), viewGroup);
    }
}
