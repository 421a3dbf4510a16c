/*
 * Draws a thin gray frame around every row except text rows: left, right and bottom edges for each
 * row, plus a top edge on adapter position 0. Only the bottom edge has space reserved in
 * getItemOffsets, so the side and top edges are painted over whatever lies beside or above the
 * row.
 */
package inventory.edit.field.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import app.listing.cards.TextRowViewHolder;

/**
 * Item decoration for an inventory edit
 */
public class InventoryItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The drawable used for the left, bottom, right and top side of this decoration
     */
    public final GradientDrawable dividerDrawable;

    /**
     * The height of the divider to be drawn under all items
     */
    public final int dividerHeight;

    public InventoryItemDecoration(final Context context) {
        dividerDrawable = new GradientDrawable();
        dividerDrawable.setColor(ContextCompat.getColor(context, R.color.sk_gray_30));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.fixed_one);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        // don't include an offset for text rows
        if (vh instanceof TextRowViewHolder) {
            return;
        }
        // Decorated bottom includes this offset, so the bottom divider drawn later fills exactly
        // this reserved strip.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDrawOver(Canvas outs, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();

        for (int i = 0, size = parent.getChildCount(); i < size; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder vh = parent.getChildViewHolder(child);
            // text rows get no divider
            if (vh instanceof TextRowViewHolder) {
                continue;
            }

            // One drawable is shared by all rows, so alpha is reset for each child; a child alpha
            // of 0.5 gives round(127.5) = 128.
            dividerDrawable.setAlpha(Math.round(child.getAlpha() * 255.0F));

            // Adding the translation keeps the frame on a row while it is moved or animated.
            final int translationX = Math.round(child.getTranslationX());
            final int translationY = Math.round(child.getTranslationY());

            // Draw the divider's sides
            final int left = translationX + lm.getDecoratedLeft(child);
            final int top = translationY + lm.getDecoratedTop(child);
            final int bottom = translationY + lm.getDecoratedBottom(child);
            // Side strips lie just outside the row: with dividerHeight 2 and left 100 the left
            // strip spans x 98 to 100.
            dividerDrawable.setBounds(left - dividerHeight, top, left, bottom);
            dividerDrawable.draw(outs);

            final int right = translationX + lm.getDecoratedRight(child);
            dividerDrawable.setBounds(right, top, right + dividerHeight, bottom);
            dividerDrawable.draw(outs);

            // draw bottom divider
            dividerDrawable.setBounds(left - dividerHeight, bottom - dividerHeight,
                    right + dividerHeight, bottom);
            // Extending both ends by dividerHeight makes the bottom strip cover the corners under
            // both side strips.
            dividerDrawable.draw(outs);

            // Draw a top border on the top item
            if (vh.getAdapterPosition() == 0) {
                // A row with no adapter position (-1) never gets the top edge.
                dividerDrawable.setBounds(left - dividerHeight, top - dividerHeight,
                        right + dividerHeight, top);
                dividerDrawable.draw(outs);
            }
        }
    }
}
