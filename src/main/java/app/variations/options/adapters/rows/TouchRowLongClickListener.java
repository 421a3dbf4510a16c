package app.variations.options.adapters.rows;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsV2Fragment;

import app.ui.listeners.LongClickListener;

/**
 * Long click listener that starts dragging the given row.
 */
public class TouchRowLongClickListener extends LongClickListener {

    public final DraggableRowAdapter owner;
    public final DraggableRowAdapter.DraggableRowViewHolder row;

    /**
     * @param owner The adapter that spawned this listener, its host is asked to start the drag
     * @param row The row that should be dragged.
     */
    public TouchRowLongClickListener(
            DraggableRowAdapter owner, DraggableRowAdapter.DraggableRowViewHolder row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public boolean onViewLongClick(View v) {
        // owner.host must be a VariationOptionsV2Fragment, or this cast throws ClassCastException
        // on a long click.
        VariationOptionsV2Fragment.class
                .cast(owner.host)
                .startDrag(row);
        // Returns true to report the long click as handled.
        return true;
    }
}
