package com.etsy.android.uikit.viewholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

/**
 * Draws a divider (a drawable, one pixel high unless the drawable says otherwise) below the rows
 * its strategy picks, either across the whole list or starting at the inset.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    /** The list divider drawable, below every row but the last, across the whole list. */
    public static final int STYLE_DEFAULT = 0;

    /** Where a divider starts: at the list's left padding, or at the inset from it. */
    public enum Alignment {
        ALIGN_PARENT,
        ALIGN_INSET
    }

    /** Which rows get a divider and where it starts; position is the row's adapter position. */
    public abstract static class DividerStrategy {
        public abstract Alignment getAlignment(int position, int index);

        public abstract boolean shouldDrawDivider(int position, int index);
    }

    /** Every row but the last gets a divider across the whole list. */
    public static final DividerStrategy DEFAULT_STRATEGY = new DividerStrategy() {
        @Override
        public Alignment getAlignment(int position, int index) {
            return Alignment.ALIGN_PARENT;
        }

        @Override
        public boolean shouldDrawDivider(int position, int index) {
            return true;
        }
    };

    private final Drawable divider;
    private final DividerStrategy strategy;
    private final int inset;

    public ItemDividerDecoration(Context context, int style) {
        this(ContextCompat.getDrawable(context, R.drawable.list_divider), DEFAULT_STRATEGY, 0);
    }

    public ItemDividerDecoration(Drawable divider, DividerStrategy strategy, int inset) {
        this.divider = divider != null ? divider : new ColorDrawable(0);
        this.strategy = strategy != null ? strategy : DEFAULT_STRATEGY;
        this.inset = inset;
    }

    private int dividerHeight() {
        return Math.max(1, divider.getIntrinsicHeight());
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        return !last && strategy.shouldDrawDivider(position, position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(parent, view) ? dividerHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            int position = parent.getChildAdapterPosition(child);
            int left = parent.getPaddingLeft();
            if (strategy.getAlignment(position, position) == Alignment.ALIGN_INSET) {
                left += inset;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + dividerHeight());
            divider.draw(c);
        }
    }
}
