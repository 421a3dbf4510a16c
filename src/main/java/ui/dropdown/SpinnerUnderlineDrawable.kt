package ui.dropdown

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.etsy.android.soe.R

/**
 * The background of a dropdown: a line along the bottom and a small caret at the right end, grey
 * when the dropdown is disabled.
 */
class SpinnerUnderlineDrawable(context: Context, isDisabled: Boolean) : Drawable() {

    private val density = context.resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, if (isDisabled) R.color.sk_gray_40 else R.color.clg_color_black)
        strokeWidth = density
        style = Paint.Style.STROKE
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val y = b.bottom - paint.strokeWidth / 2f
        canvas.drawLine(b.left.toFloat(), y, b.right.toFloat(), y, paint)
        // caret: a small "v" centred vertically at the right end
        val half = 4f * density
        val cx = b.right - 2f * half
        val cy = b.exactCenterY()
        canvas.drawLine(cx - half, cy - half / 2f, cx, cy + half / 2f, paint)
        canvas.drawLine(cx, cy + half / 2f, cx + half, cy - half / 2f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
