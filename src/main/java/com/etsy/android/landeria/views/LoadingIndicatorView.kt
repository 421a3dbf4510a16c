/*
 * Hosts one animated drawable and passes the view's lifecycle on to it. Measuring asks for the
 * drawable's intrinsic size, a size change sets its bounds to the whole view, and each draw paints
 * it. Setting this view as the drawable's callback, together with verifyDrawable, lets the
 * drawable's invalidations redraw this view.
 */
package com.etsy.android.landeria.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * A spinning ring that shows work in progress, drawn by [LoadingIndicatorDrawable] in the colour
 * of its [ColorScheme]. It spins while attached to a window.
 */
class LoadingIndicatorView(
    context: Context,
    attrs: AttributeSet?,
    colorScheme: ColorScheme,
    isLarge: Boolean
) : View(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * Views inflated from XML get the primary colour and the normal size.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, ColorScheme.PRIMARY, false)

    enum class ColorScheme {
        PRIMARY,
        INVERSE,
        WHITE
    }

    private val indicator = LoadingIndicatorDrawable(context, colorScheme, isLarge).also { it.callback = this }

    override fun verifyDrawable(who: Drawable): Boolean = who === indicator || super.verifyDrawable(who)

    /**
     * resolveSize keeps the intrinsic size unless the parent's spec forces an exact size or caps
     * it lower; for example, an intrinsic 48 under an AT_MOST 32 spec gives 32.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(indicator.intrinsicWidth, widthMeasureSpec),
            resolveSize(indicator.intrinsicHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        indicator.setBounds(0, 0, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indicator.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        indicator.start()
    }

    /**
     * The drawable is stopped before the view is detached, so it is no longer running once the
     * view has left its window.
     */
    override fun onDetachedFromWindow() {
        indicator.stop()
        super.onDetachedFromWindow()
    }
}
