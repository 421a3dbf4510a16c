/*
 * Caps the layout's width by reading a pixel maxWidth from XML in the constructor, then shrinking
 * any wider incoming width spec to exactly that size in onMeasure before LinearLayout measures.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.resources.Styleables;

/**
 * A linear layout with an absolute maximum width
 */
public class MaxWidthLinearLayout extends LinearLayout {

    public int maxWidth;

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray configStyle = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.MaxWidthLayout, 0, 0);
        try {
            // When the attribute is absent this yields 0, which onMeasure treats as no cap.
            maxWidth = configStyle.getDimensionPixelSize(Styleables.MaxWidthLayout_maxWidth, 0);
        } finally {
            // TypedArray instances are pooled, so this must run even if reading throws.
            configStyle.recycle();
        }
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int newWidthMeasureSpec;
        // E.g. maxWidth 800 with a spec of 1200 becomes EXACTLY 800, so the layout fills 800 even
        // if its content is narrower; a spec of 600 keeps its own size and mode.
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        } else {
            newWidthMeasureSpec = widthMeasureSpec;
        }
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }


    public void setMaxWidth(final int maxWidth) {
        this.maxWidth = maxWidth;
    }

}
