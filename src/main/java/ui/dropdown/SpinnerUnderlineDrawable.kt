/*
 * Draws a single line across the bottom of its bounds. The colour and width are fixed once in the
 * init block from the theme and the screen density; draw only places the line, and setAlpha or
 * setColorFilter restyle the same paint.
 */
package ui.dropdown

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * The background of a dropdown spinner: a line along its bottom edge, in the theme's control color,
 * or half transparent when the spinner is disabled.
 */
class SpinnerUnderlineDrawable(context: Context, isDisabled: Boolean) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorControlNormal, typedValue, true)
        // When the attribute refers to a colour resource, the colour is read from that resource;
        // otherwise data holds the colour value itself.
        paint.color = if (typedValue.resourceId != 0) context.getColor(typedValue.resourceId) else typedValue.data
        if (isDisabled) {
            // 0x80 is 128 of 255, about half opacity.
            paint.alpha = 0x80
        }
        // One dp converted to pixels, for example 3 px on a screen with density 3.
        paint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
    }

    override fun draw(canvas: Canvas) {
        // The centre of the stroke is raised by half its width so the whole line lies inside the
        // bounds: bottom 48 with a stroke of 3 gives y 46.5, so the line covers 45 to 48.
        val y = bounds.bottom - paint.strokeWidth / 2
        canvas.drawLine(bounds.left.toFloat(), y, bounds.right.toFloat(), y, paint)
    }

    override fun setAlpha(alpha: Int) {
        // This replaces the alpha set for a disabled spinner.
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
