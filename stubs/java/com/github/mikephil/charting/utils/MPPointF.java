// Stand-in for MPAndroidChart: a point of two floats.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() { }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    /** No pooling here: a point given back is left to the garbage collector. */
    public static void recycleInstance(MPPointF point) { }
}
