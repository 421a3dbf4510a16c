/*
 * Draws a divider drawable over the top edge of each visible RecyclerView child except the first,
 * and except rows of view type 4, which the adapter uses for insight rows. Each divider runs from
 * the child's decorated left plus its left padding to the display width, and is as tall as the
 * drawable's intrinsic height.
 */
package app.shop.stats.inventory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import androidx.core.content.ContextCompat;
import app.data.util.DeviceUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final int dividerWidth;
    public final Drawable divider;

    public DividerItemDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.divider);
        DeviceUtils deviceUtils = new DeviceUtils(context);
        // Right edge of every divider; the display width in pixels, read once here rather than per
        // draw.
        dividerWidth = deviceUtils.displayMetrics.widthPixels;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // start at 1 to skip drawing a divider above the first item
        for (int i = 1; i < childCount; i++) {
            RecyclerView.ViewHolder holder =
                    parent.getChildViewHolder(parent.getChildAt(i));
            // skip drawing a divider above insight items
            if (holder.getItemViewType() == 4) {
                continue;
            }
            View child = holder.itemView;
            int top = parent.getLayoutManager().getDecoratedTop(child);
            // Adds the child's translation so the divider moves with a child that is shifted or
            // animating.
            top += Math.round(child.getTranslationY());
            int left = child.getPaddingLeft() + parent.getLayoutManager().getDecoratedLeft(child);
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, dividerWidth, bottom);
            divider.draw(c);
        }

    }
}
