/*
 * Measures like its parent image view, then forces the height to equal the measured width so the
 * view is always square.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;

public class SquareTaggableImageView extends TaggableImageView {

    public SquareTaggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
