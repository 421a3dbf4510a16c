/*
 * Draws point markers as squares: a filled square for the dot, and a colored square with a white
 * inner square for the ring. Each shape is drawn once into a bitmap and then reused. Each bitmap's
 * top-left corner is placed at the point minus a halfInset field, and both of those fields default
 * to zero.
 */
package app.chart.decor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.math.ceil

/**
 * Draws a square at the points in the graph where values are.
 */
class SquareMarker : Marker {
  var color = Color.BLACK
  var ringWidth = 4f
  var ringSize = 16f
  var size = 20f

  var halfInsetRing = 0f
  var halfInset = 0f

  private var cachedSquare: Bitmap? = null
  private var cachedSquareRing: Bitmap? = null

  override fun drawRing(canvas: Canvas, paint: Paint, x: Float, y: Float) {
    var sqRing = cachedSquareRing
    if (sqRing == null) {
      // The ring bitmap is size wide; with size 20 and ringWidth 4, the white square spans 4 to
      // 16, leaving a 4-pixel border.
      val size = ceil(size.toDouble()).toInt()
      sqRing = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
      val ringCanvas = Canvas(sqRing)
      // Style and color stay set on the caller's paint after this call.
      paint.style = Paint.Style.FILL
      paint.color = color
      ringCanvas.drawRect(0f, 0f, this.size, this.size, paint)
      paint.color = Color.WHITE
      ringCanvas.drawRect(ringWidth, ringWidth, this.size - ringWidth, this.size - ringWidth, paint)
      cachedSquareRing = sqRing
    }
    canvas.drawBitmap(sqRing, x - halfInset, y - halfInset, paint)
  }

  override fun drawDot(canvas: Canvas, paint: Paint, x: Float, y: Float) {
    var sq = cachedSquare
    if (sq == null) {
      // The dot bitmap is sized from ringSize, which defaults to 16 and gives a 16x16 square.
      val size = ceil(ringSize.toDouble()).toInt()
      sq = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
      val bitmapCanvas = Canvas(sq)
      paint.style = Paint.Style.FILL
      paint.color = color
      bitmapCanvas.drawRect(0f, 0f, ringSize, ringSize, paint)
      cachedSquare = sq
    }
    canvas.drawBitmap(sq, x - halfInsetRing, y - halfInsetRing, paint)
  }
}
