/*
 * Item animator for the rearrange grid. On each change animation it scales the new view toward the
 * adapter's current scale for that position, so selection mode changes grow or shrink cards
 * smoothly instead of jumping.
 */
package app.fentevan.adapter;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.SoeHelpers;

public class RearrangeItemAnimator extends DefaultItemAnimator {

    public final ShopRearrangeAdapter adapter;

    public RearrangeItemAnimator(ShopRearrangeAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        float scale = adapter.getItemScale(newHolder.getAdapterPosition());
        boolean added = super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
        View view = newHolder.itemView;
        // The scale animation runs only when the view is not already at the target. For example, a
        // card already at 0.9 stays as it is.
        if (view.getScaleX() != scale || view.getScaleY() != scale) {
            SoeHelpers.animateScale(newHolder.itemView, scale, null);
        }
        return added;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Returning true lets a payload change reuse the same holder, so the scale animates on the
        // view already on screen.
        return true;
    }
}
