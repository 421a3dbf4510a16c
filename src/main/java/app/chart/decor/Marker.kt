package app.chart.decor

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draws a ring and a colored dot at the points in the graph where values are.
 */
interface Marker {
    /**
     * Implementations may leave paint's style and color changed.
     */
    fun drawRing(canvas: Canvas, paint: Paint, x: Float, y: Float)
    fun drawDot(canvas: Canvas, paint: Paint, x: Float, y: Float)
}
