/*
 * Outlines each RecyclerView row with a thin gray border. getItemOffsets reserves dividerHeight
 * below every row except the first. After the children are drawn, onDrawOver paints four edge
 * rectangles along each child's decorated bounds. The edges are shifted by the child's translation
 * and faded by its alpha, so the border follows animations. Holders that implement NoDividerItem
 * are skipped only when drawing; they still get the offset.
 */
package app.listing.attributes.taxonomy.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

public class TaxonomyDividerDecoration extends RecyclerView.ItemDecoration {

    /** a marker interface for certain view types that doesn't need dividers */
    public interface NoDividerItem {}

    /**
     * One drawable serves all children. Its bounds and alpha are reset for each child before it is
     * drawn.
     */
    public final GradientDrawable dividerPaint = new GradientDrawable();
    public final int dividerHeight;

    public TaxonomyDividerDecoration(Context context) {
        dividerPaint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.sk_gray_30));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.fixed_one);
    }

    // Only applies padding to the bottom of the view, and not for the first item
    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int offsetType = parent.getChildAdapterPosition(view);

        // NO_POSITION means the view has no adapter position, for example while it is being
        // removed, so it gets no offset.
        if (offsetType != RecyclerView.NO_POSITION && offsetType != 0) {
            outRect.bottom = dividerHeight;
        }
    }

    // Draws a border around every child that is not a NoDividerItem
    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            if (parent.getChildViewHolder(child) instanceof NoDividerItem) continue;

            // Maps alpha 0–1 to 0–255. For example, 0.5 gives Math.round(127.5) = 128.
            dividerPaint.setAlpha(Math.round(child.getAlpha() * 255F));

            final int x = Math.round(child.getTranslationX());
            final int y = Math.round(child.getTranslationY());

            final int leftET = layoutManager.getDecoratedLeft(child);
            final int topET = layoutManager.getDecoratedTop(child) + y;
            // Decorated bounds include the bottom offset, so the bottom edge sits inside the gap
            // reserved by getItemOffsets.
            final int topEB = layoutManager.getDecoratedBottom(child) + y;
            final int right = layoutManager.getDecoratedRight(child) + x;

            final int left = leftET + x;

            // Draws the bottom, left, right and top edges in that order. The top edge lies above
            // topET, inside the previous row's bottom offset.
            dividerPaint.setBounds(left, topEB - dividerHeight, right, topEB);
            dividerPaint.draw(c);
            dividerPaint.setBounds(left, topET, left + dividerHeight, topEB);
            dividerPaint.draw(c);
            dividerPaint.setBounds(right - dividerHeight, topET, right, topEB);
            dividerPaint.draw(c);
            dividerPaint.setBounds(left, topET - dividerHeight, right, topET);
            dividerPaint.draw(c);
        }
    }
}
