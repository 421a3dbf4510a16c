package app.listing.images.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import androidx.recyclerview.widget.ItemTouchHelper;

// creates a callback that enters drag mode after a long press, and
// calls back to the adapter when the item gets moved, so it can update
// the backing array.
public class ItemDragCallback extends ItemTouchHelper.Callback {
    public final ListingImageAdapter adapter;

    public ItemDragCallback(ListingImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag in every direction
        final int dragFlags = 15;
        // No swiping, so onSwiped has nothing to do.
        final int swipeFlags = 0;
        if (viewHolder.getItemViewType() == R.id.view_type_edit_listing_images_thumbnail) {
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            // only thumbnails can be dragged
            return makeMovementFlags(0, 0);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // noop
    }

    @Override public boolean isLongPressDragEnabled() {
        // Long-press drag is off while a tap pick is pending, so the two ways of rearranging never
        // overlap.
        return adapter.mode != ListingImageAdapter.MODE_REARRANGE;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from,
                          RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        // This is a drag step, so it only records positions; the fragment hears of it in setMode.
        ListingImageAdapter.moveItem(adapter, fromPosition, toPosition, true);
        return true;
    }

    @Override public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Called when the interaction ends. setMode reports the total move only if the mode was
        // drag.
        ListingImageAdapter.setMode(adapter, ListingImageAdapter.MODE_NORMAL);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // a drag started on a thumbnail
        if (actionState == 2 &&
                viewHolder.getItemViewType() == R.id.view_type_edit_listing_images_thumbnail) {
            // The origin is stored before the mode changes, so scaleFor enlarges this item.
            adapter.dragFromPosition = viewHolder.getAdapterPosition();
            ListingImageAdapter.setMode(adapter, ListingImageAdapter.MODE_DRAG);
        }
    }
}
