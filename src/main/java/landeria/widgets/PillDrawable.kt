package landeria.widgets

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class PillDrawable : Drawable {

    private val paint: Paint = Paint()

    constructor(@ColorInt color: Int) {
        paint.color = color
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        // in case this size changes we always use the full bounds of
        // the drawable
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        // Caps are half-height circles. For 100x40 bounds the circles are centred at x 20 and 80,
        // and the rect spans 20 to 80.
        val radius = height / 2

        // left circle
        canvas.drawCircle(radius, radius, radius, paint)

        // right circle
        canvas.drawCircle(width - radius, radius, radius, paint)

        // center rect
        canvas.drawRect(radius, 0f, width - radius, height, paint)
    }

    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    fun setPaintColor(@ColorInt color: Int) {
        paint.color = color
        // Needed because changing the paint alone does not make the host redraw this drawable.
        invalidateSelf()
    }
}
