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
}
