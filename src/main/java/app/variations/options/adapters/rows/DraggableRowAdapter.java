/*
 * Builds draggable option rows, where each holder shows the row text, a drag handle and a delete
 * icon. Touching down on the handle, or long-pressing the row, asks the host, cast to
 * VariationOptionsV2Fragment, to start dragging that holder. A tap on the delete icon reports a
 * remove request by adapter position. Listeners that depend only on the holder are attached once
 * at creation, so binding just updates the text.
 */
package app.variations.options.adapters.rows;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.iconsy.views.IconView;
import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.variations.VariationDraggableRow;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsV2Fragment;

import java.util.List;

import app.data.util.TouchDelegateRunnable;
import app.ui.listeners.SafeClickListener;
import app.variation.row.Row;
import app.variations.options.adapters.RowTypeMarker;
import app.variations.options.adapters.VariationActionListener;

/**
 * Adapter for listing variation options in a single section
 */
public class DraggableRowAdapter extends VariationRowAdapter {

    public final int viewType;
    public final int layoutRes;
    public final int textId;
    public final RowTypeMarker host;
    public final int dragPadding;

    public DraggableRowAdapter(
            Activity activity, VariationActionListener listener,
            RowTypeMarker host, int viewType, int layoutRes, int textId) {

        super(activity, listener);

        this.viewType = viewType;
        this.layoutRes = layoutRes;
        this.textId = textId;
        this.host = host;

        // This pixel padding is read once from resources and given to every holder, which passes
        // it to TouchDelegateRunnable together with the delete view.
        dragPadding = activity.getResources().getDimensionPixelOffset(R.dimen.variations_delete_padding);
    }

    @Override
    public boolean isForViewType(Object item, List list, int position) {
        Row row = (Row) item;
        // Requires a VariationDraggableRow, so that the cast in onBindViewHolder holds, and
        // requires the view type this instance was built with.
        return row instanceof VariationDraggableRow && row.getViewType() == viewType;
    }

    @Override
    public void onBindViewHolder(
            Object item, RecyclerView.ViewHolder holder) {

        VariationDraggableRow data = (VariationDraggableRow) item;
        DraggableRowViewHolder viewHolder = (DraggableRowViewHolder) holder;
        // Only the text changes per bind. The handle, long-click and delete listeners were
        // attached in createViewHolder and keep working after recycling, because they read the
        // holder or its position when the event happens.
        viewHolder.textView.setText(data.getRowText());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public RecyclerView.ViewHolder createViewHolder(
            LayoutInflater inflater, ViewGroup parent) {

        DraggableRowViewHolder viewHolder = new DraggableRowViewHolder(
                inflater.inflate(layoutRes, parent, false),
                textId, dragPadding, listener, host);

        // The lambda captures this holder, so a drag always starts for the row that owns the
        // touched handle.
        viewHolder.handleView.setOnTouchListener((v, event) -> onRowTouch(viewHolder, v, event));

        viewHolder.itemView.setOnLongClickListener(new TouchRowLongClickListener(this, viewHolder));
        viewHolder.deleteView.setOnClickListener(viewHolder.deleteClick);

        return viewHolder;
    }

    public boolean onRowTouch(DraggableRowViewHolder holder, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The host must be a VariationOptionsV2Fragment; with any other RowTypeMarker this
                // cast throws ClassCastException on the first touch.
                VariationOptionsV2Fragment.class.cast(host).startDrag(holder);
                // Returning false leaves the down event unconsumed, so the view can still handle
                // it further.
                return false;
        }
        // Move, up and cancel events do nothing here; only the initial down starts a drag.
        return false;
    }

    public static class DraggableRowViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public final ImageView handleView;
        public final IconView deleteView;
        public final SafeClickListener deleteClick;

        public DraggableRowViewHolder(View view, int textResId, int deleteCutoff,
                                      VariationActionListener listener, RowTypeMarker fragment) {

            super(view);
            textView = (TextView) view.findViewById(textResId);
            handleView = (ImageView) view.findViewById(R.id.handle);
            deleteView = (IconView) view.findViewById(R.id.delete);

            deleteClick = new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    // The position is read at click time, so it reflects where the row is now,
                    // even after drags have reordered the list.
                    listener.onRemoveInitiated(getAdapterPosition());
                }
            };

            //Create a touch delegate for the delete view once the row is laid out.
            view.post(new TouchDelegateRunnable(deleteView, deleteCutoff, view));
        }
    }
}
