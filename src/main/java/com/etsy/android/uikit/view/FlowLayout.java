/*
 * Arranges children in rows that flow left to right. onMeasure places each visible child, wrapping
 * to a new row when it would pass the right edge or when the previous child asked for a break. It
 * stores each child's left and top in that child's FlowLayoutParams, and onLayout later reads them
 * back. onLayout therefore depends on a prior onMeasure pass. Spacing between children and between
 * rows comes from the view's styled attributes.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.core.Styleable;

/**
 * A {@code FlowLayout} is a ViewGroup that lays out its children left to right in rows,
 * starting a new row when the width runs out or a child requests a line break.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap in pixels added after each child in a row; read from attributes and defaults to 0.
     */
    public int horizontalSpacing;
    /**
     * Gap in pixels added between rows when a new row starts.
     */
    public int verticalSpacing;

    public FlowLayout(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        // Styled attributes
        final TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                Styleable.FlowLayout);
        try {
            horizontalSpacing = styledAttributes.getDimensionPixelSize(Styleable.FlowLayout_horizontalSpacing, 0);
            verticalSpacing = styledAttributes.getDimensionPixelSize(Styleable.FlowLayout_verticalSpacing, 0);
        } finally {
            // The TypedArray must be recycled even if reading fails, hence the finally block.
            styledAttributes.recycle();
        }
    }

    @Override
    public boolean checkLayoutParams(final LayoutParams params) {
        // Rejecting other params makes the framework convert them through generateLayoutParams, so
        // the casts in onMeasure and onLayout always see FlowLayoutParams.
        return params instanceof FlowLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(final AttributeSet attributeSet) {
        return new FlowLayoutParams(getContext(), attributeSet);
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r,
            final int b) {
        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                final FlowLayoutParams flowLayoutParams =
                        (FlowLayoutParams)child.getLayoutParams();
                // positionX and positionY are the left and top computed in onMeasure, so a layout
                // without a fresh measure reuses stale positions.
                final int left = flowLayoutParams.positionX;
                final int top = flowLayoutParams.positionY;
                final int right = left + child.getMeasuredWidth();
                final int bottom = flowLayoutParams.positionY + child.getMeasuredHeight();
                child.layout(left, top, right, bottom);
            }
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Right edge available for children; a child whose right side would pass this starts a new
        // row.
        final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        // With an UNSPECIFIED width nothing ever wraps, and every child goes on one row.
        final boolean widthSpecified = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        // positionX is the running top of the current row and positionY the running left of the
        // next child, despite the names.
        int positionX = getPaddingTop();
        int positionY = getPaddingLeft();
        int rowHeight = 0;
        int widestRowWidth = 0;
        boolean hasBreak = false;
        int craziestRowWidth = 0;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                final FlowLayoutParams flowLayoutParams = (FlowLayoutParams)child
                        .getLayoutParams();
                // craziestRowWidth always holds horizontalSpacing here; it is subtracted later to
                // drop the trailing gap after a row's last child.
                craziestRowWidth = horizontalSpacing;
                // Example with 300px available and 10px spacing, three 100px children: lefts are 0
                // and 110, then 220+100 exceeds 300, so the third wraps and the finished row
                // counts as 210 wide.
                if (widthSpecified && (hasBreak || positionY + child.getMeasuredWidth() > measuredWidth)) {
                    positionX += rowHeight + verticalSpacing;
                    widestRowWidth =
                            Math.max(widestRowWidth, positionY - craziestRowWidth);
                    positionY = getPaddingLeft();
                    rowHeight = 0;
                }
                // The local offsets are swapped into the params so that params.positionX is the
                // left and params.positionY the top, which is how onLayout reads them.
                flowLayoutParams.positionX = positionY;
                flowLayoutParams.positionY = positionX;
                positionY += child.getMeasuredWidth() + craziestRowWidth;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                // A breakLine child ends its row; the wrap happens when the next visible child is
                // placed.
                hasBreak = flowLayoutParams.breakLine;
            }
        }
        // Accounts for the last row, which was never closed inside the loop.
        widestRowWidth = Math.max(widestRowWidth, positionY - craziestRowWidth);
        final int width = widestRowWidth + getPaddingRight();
        final int height = positionX + rowHeight + getPaddingBottom();
        // resolveSize clips the content size to an AT_MOST limit and replaces it with an EXACTLY
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new FlowLayoutParams(p.width, p.height);
    }

    public static class FlowLayoutParams extends LayoutParams {

        public boolean breakLine;
        public int positionX;
        public int positionY;

        public FlowLayoutParams(final int width, final int height) {
            super(width, height);
        }

        public FlowLayoutParams(final Context context, final AttributeSet attributeSet) {
            super(context, attributeSet);

            final TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                    Styleable.FlowLayout_LayoutParams);
            try {
                // Set from XML per child; false unless layout_breakLine is given.
                breakLine =
                        styledAttributes.getBoolean(Styleable.FlowLayout_LayoutParams_layout_breakLine,
                                false);
            } finally {
                styledAttributes.recycle();
            }
        }
    }
}
