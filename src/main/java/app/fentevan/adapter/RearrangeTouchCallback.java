/*
 * Drag handling for the rearrange grid. Items drag in all four directions and never swipe.
 * Starting a drag records the dragged position and switches the adapter to dragging mode. Each
 * move reorders the adapter's data, and releasing the item returns the adapter to default mode.
 */
package app.fentevan.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RearrangeTouchCallback extends ItemTouchHelper.Callback {

    public final ShopRearrangeAdapter adapter;

    public RearrangeTouchCallback(ShopRearrangeAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // No long-press drag while an item is selected by click
        return adapter.selectionMode != ShopRearrangeAdapter.SELECTION_MODE_SELECTED;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags cover all four directions and the swipe flags are zero, so onSwiped is not
        // expected to fire.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();

        // Passing true as the dragging flag stops moveItem from scheduling the scroll-back used
        // for click moves.
        ShopRearrangeAdapter.moveItem(adapter, fromPosition, toPosition, true);

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is not allowed with this ItemTouchHelper
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // The position is stored before the mode changes, so getItemScale already enlarges the
            // dragged card when the range refresh is handled.
            adapter.selectedPosition = viewHolder.getAdapterPosition();
            ShopRearrangeAdapter.setSelectionMode(adapter, ShopRearrangeAdapter.SELECTION_MODE_DRAGGING);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ShopRearrangeAdapter.setSelectionMode(adapter, ShopRearrangeAdapter.SELECTION_MODE_DEFAULT);
    }
}
