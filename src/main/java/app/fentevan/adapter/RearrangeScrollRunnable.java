/*
 * Runs after a click move has been notified. It scrolls the grid back to a saved position, then
 * refreshes every item with the selection_mode_scale payload so the card scales are redrawn.
 */
package app.fentevan.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class RearrangeScrollRunnable implements Runnable {

    public final GridLayoutManager layoutManager;
    public final ShopRearrangeAdapter adapter;
    public final int position;

    public RearrangeScrollRunnable(ShopRearrangeAdapter adapter, GridLayoutManager layoutManager, int position) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.position = position;
    }

    @Override
    public void run() {
        layoutManager.scrollToPosition(position);
        int count = adapter.items.size();
        adapter.notifyItemRangeChanged(0, count, "selection_mode_scale");
    }
}
