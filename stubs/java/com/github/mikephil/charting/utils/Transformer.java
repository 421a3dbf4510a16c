// Stand-in for MPAndroidChart: maps chart values to pixels (value scale, then zoom, then content offset).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mPixelMatrix = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Scales the value range (xMin..xMin+deltaX, yMin..yMin+deltaY) onto the content size. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0f ? 0f : mViewPortHandler.getContentRect().width() / deltaX;
        float scaleY = deltaY == 0f ? 0f : mViewPortHandler.getContentRect().height() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        // y grows upwards in a chart and downwards on screen
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    /** Moves the origin to the bottom left corner of the content rectangle. */
    public void prepareMatrixOffset() {
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
    }

    /** Turns a rectangle of values (left/right x, top/bottom y) into pixels, in place. */
    public void rectValueToPixel(android.graphics.RectF r) {
        mPixelMatrix.set(mMatrixValueToPx);
        mPixelMatrix.postConcat(mViewPortHandler.getMatrixTouch());
        mPixelMatrix.postConcat(mMatrixOffset);
        mPixelMatrix.mapRect(r);
    }

    /** The values at a pixel position (the inverse of pointValuesToPixel). */
    public float[] getValuesByTouchPoint(float x, float y) {
        float[] pts = new float[] {x, y};
        Matrix m = new Matrix(mMatrixValueToPx);
        m.postConcat(mViewPortHandler.getMatrixTouch());
        m.postConcat(mMatrixOffset);
        Matrix inverse = new Matrix();
        m.invert(inverse);
        inverse.mapPoints(pts);
        return pts;
    }

    /** Turns pairs of x, y values into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        mPixelMatrix.set(mMatrixValueToPx);
        mPixelMatrix.postConcat(mViewPortHandler.getMatrixTouch());
        mPixelMatrix.postConcat(mMatrixOffset);
        mPixelMatrix.mapPoints(pts);
    }
}
