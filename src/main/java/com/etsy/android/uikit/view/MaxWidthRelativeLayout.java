/*
 * Limits the layout's width by reading a pixel maxWidth from XML and, in onMeasure, replacing any
 * width spec above it with an exact spec of that size before RelativeLayout lays out its children.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.resources.Styleables;

/**
 * A relative layout with an absolute maximum width
 */
public class MaxWidthRelativeLayout extends RelativeLayout {

    public int maxWidth;

    public MaxWidthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray configStyle = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.MaxWidthLayout, 0, 0);
        try {
            // A missing attribute gives 0, and any value of 0 or less turns the cap off.
            maxWidth = configStyle.getDimensionPixelSize(Styleables.MaxWidthLayout_maxWidth, 0);
        } finally {
            configStyle.recycle();
        }
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int newWidthMeasureSpec;
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            // E.g. maxWidth 500 and a parent spec of 720 give EXACTLY 500; a spec of 400 passes
            // through unchanged.
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        } else {
            newWidthMeasureSpec = widthMeasureSpec;
        }
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Takes effect on the next measure pass, since onMeasure reads the field.
     */
    public void setMaxWidth(final int maxWidth) {
        this.maxWidth = maxWidth;
    }

}
