/*
 * Bottom gaps are reserved for rows in getItemOffsets and the divider bars are painted into them
 * in onDraw. Both methods skip the last adapter item and views with no adapter position, so each
 * painted bar sits in a reserved gap.
 */
package app.shopedit.home2.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

/**
 * Draws a thin divider under every row of the shop-edit main menu except the last, indented by
 * the row margin.
 */
public class ShopEditItemDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint = new Paint();
    public final int dividerHeight;
    public final int inset;

    public ShopEditItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.shop_stats_divider_color));
        // Math.max keeps the divider at least one pixel tall even if the dimension resolves to 0.
        dividerHeight = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.shop_edit_divider_height));
        // getDimensionPixelOffset truncates to whole pixels, while getDimensionPixelSize above
        // rounds.
        inset = context.getResources().getDimensionPixelOffset(R.dimen.margin_medium);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get a dividerHeight gap below them and position 4 gets
        // none. A view that reports NO_POSITION, such as one being removed, also gets no gap.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        // The bar spans the parent's width inside its left and right padding, less inset on each
        // side.
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
                continue;
            }
            // The bar starts at the child's bottom edge, which is the top of the gap
            // getItemOffsets added below it.
            int top = child.getBottom();
            canvas.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
