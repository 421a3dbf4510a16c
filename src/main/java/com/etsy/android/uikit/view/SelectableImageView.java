/*
 * Tints the shown image with a fixed color from resources whenever the view is not selected, and
 * shows it untinted when selected. Each image setter and setSelected reapply the filter, because a
 * newly set drawable carries no filter of its own.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.AppColorRes;

/**
 * This class gives an ImageView the ability to overlay a different transparency/color
 * depending on whether the view is selected or not.
 */
public class SelectableImageView extends AppCompatImageView {

    public static final int transparencyResId = AppColorRes.sk_bg_transparency;
    public final int filterColor;

    public SelectableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filterColor = getResources().getColor(transparencyResId);
        // Applied here, after filterColor is assigned, so a drawable set while the superclass
        // constructor ran also gets the filter.
        updateColorFilter(isSelected());
    }

    public final void updateColorFilter(boolean isSelected) {
        Drawable d = getDrawable();
        if(d != null) {
            if(isSelected) {
                d.clearColorFilter();
            }
            else {
                // SRC_ATOP paints the color only over the drawable's non-transparent pixels, so
                // the image keeps its shape under the overlay.
                d.setColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        updateColorFilter(isSelected());
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateColorFilter(isSelected());
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateColorFilter(isSelected());
    }

    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        updateColorFilter(isSelected);
    }
}
