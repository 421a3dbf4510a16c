/*
 * Sizes the view from its drawable's intrinsic aspect ratio when exactly one dimension is
 * MATCH_PARENT and the other WRAP_CONTENT. The full dimension comes from the parent's measure
 * spec, and the wrapped one is derived from it. Every other case uses the default image view
 * measurement.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This is an imageView that will configure its bounds to fill the full width (or height) of the parent based on
 * the aspect ratio of the image being loaded into it
 */
public class ExpandToFitImageView extends AppCompatImageView {

    public ExpandToFitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        final int layoutWidth = getLayoutParams().width;
        final int layoutHeight = getLayoutParams().height;
        final int drawableWidth = drawable.getIntrinsicWidth();
        final int drawableHeight = drawable.getIntrinsicHeight();

        // An intrinsic size of -1 means the drawable has no natural size, so no aspect ratio can
        // be formed.
        if (drawableWidth == -1 || drawableHeight == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        float aspectRatio = (float)drawableWidth / (float)drawableHeight;

        if (layoutWidth == ViewGroup.LayoutParams.MATCH_PARENT &&
               layoutHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounding up keeps the image from being clipped by a pixel: width 301 with a 2.0
            // ratio gives 150.5, so height is 151.
            final int height = (int)Math.ceil((float) width / aspectRatio);
            setMeasuredDimension(width, height);
        } else if (layoutHeight == ViewGroup.LayoutParams.MATCH_PARENT &&
                layoutWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final int height = MeasureSpec.getSize(heightMeasureSpec);
            final int width = (int)Math.ceil((float)height * aspectRatio);
            setMeasuredDimension(width, height);
        } else {
            // Both fixed, both wrap, or other combinations fall back to normal image measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
