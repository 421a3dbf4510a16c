// Stand-in for MPAndroidChart: a width and a height.
package com.github.mikephil.charting.utils;

public final class FSize {
    public float width;
    public float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FSize getInstance(float width, float height) {
        return new FSize(width, height);
    }

    /** No pooling here: a size given back is left to the garbage collector. */
    public static void recycleInstance(FSize size) { }
}
