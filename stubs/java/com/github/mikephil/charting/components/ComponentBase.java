// Stand-in for MPAndroidChart: the shared part of chart components (enabled flag, offsets, text style).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected Typeface mTypeface = null;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public float getXOffset() { return mXOffset; }
    public float getYOffset() { return mYOffset; }
    public Typeface getTypeface() { return mTypeface; }
    public float getTextSize() { return mTextSize; }
    public int getTextColor() { return mTextColor; }
    /** In dp; kept in pixels. */
    public void setXOffset(float xOffset) { mXOffset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(xOffset); }
    /** In dp; kept in pixels. */
    public void setYOffset(float yOffset) { mYOffset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(yOffset); }
    public void setTypeface(Typeface typeface) { mTypeface = typeface; }
    /** The text size in dp (6 to 24); it is kept in pixels. */
    public void setTextSize(float size) {
        if (size > 24f) size = 24f;
        if (size < 6f) size = 6f;
        mTextSize = com.github.mikephil.charting.utils.Utils.convertDpToPixel(size);
    }
    public void setTextColor(int color) { mTextColor = color; }
}
