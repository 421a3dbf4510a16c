/*
 * Draws point markers as circles, either a filled dot or a colored ring with a white center. Each
 * shape is drawn once into a bitmap on first use, and that bitmap is reused for every later point.
 * The x and y passed in are the circle's center.
 */
package app.chart.decor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.math.ceil

/** Draws a circle of the provided color where each data point is. */
class CircleMarker : Marker {
  var color = Color.BLACK
  var ringWidth = 4f
  var dotRadius = 8f
  var ringRadius = 16f

  /**
   * Built from color and dotRadius at the first drawDot call; later changes to those fields do not
   * rebuild it.
   */
  private var cachedBitmap: Bitmap? = null
  private var cachedRingBitmap: Bitmap? = null

  override fun drawRing(canvas: Canvas, paint: Paint, x: Float, y: Float) {

    var ringBitmap = cachedRingBitmap
    if (ringBitmap == null) {
      // A ringRadius of 16 gives a 32x32 bitmap; the white circle of radius 16 - 4 = 12 leaves a
      // 4-pixel colored ring.
      val size = ceil(2 * ringRadius.toDouble()).toInt()
      ringBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
      val ringCanvas = Canvas(ringBitmap)
      // Sets style and color on the caller's paint, which stays changed after this call and is
      // also used for drawBitmap below.
      paint.style = Paint.Style.FILL
      paint.color = color
      ringCanvas.drawCircle(ringRadius, ringRadius, ringRadius, paint)
      paint.color = Color.WHITE
      ringCanvas.drawCircle(ringRadius, ringRadius, ringRadius - ringWidth, paint)
      cachedRingBitmap = ringBitmap
    }
    // Subtracting the radius from both coordinates centers the bitmap on (x, y).
    canvas.drawBitmap(ringBitmap, x - ringRadius, y - ringRadius, paint)
  }

  override fun drawDot(canvas: Canvas, paint: Paint, x: Float, y: Float) {
    var bitmap = cachedBitmap
    if (bitmap == null) {
      val size = ceil(2 * dotRadius.toDouble()).toInt()
      bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
      val bitmapCanvas = Canvas(bitmap)
      paint.style = Paint.Style.FILL
      paint.color = color
      bitmapCanvas.drawCircle(dotRadius, dotRadius, dotRadius, paint)
      cachedBitmap = bitmap
    }
    canvas.drawBitmap(bitmap, x - dotRadius, y - dotRadius, paint)
  }
}
