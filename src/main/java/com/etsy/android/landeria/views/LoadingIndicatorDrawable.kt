/*
 * Draws a circular loading indicator: a faint full ring as the track, with a round-capped arc over
 * it whose start and length come from rotationAngle. Size, stroke width and color are fixed at
 * construction from isLarge and colorScheme. The animator set repeats a linear 0 to 360 count
 * every 1200 ms and passes this drawable and its interpolator to an IndicatorAnimationUpdater
 * listener. draw reads rotationAngle each time it runs, and start and stop act only when the
 * running state would change.
 */
package com.etsy.android.landeria.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.util2.dpToPx
import app.util2.getColorFromAttr
import app.resources2.ColorResources
import app.resources2.ThemeAttrs
import landeria.widgets.IndicatorAnimationUpdater

class LoadingIndicatorDrawable( context: Context,  colorScheme: LoadingIndicatorView.ColorScheme,  isLarge: Boolean) : Drawable(), Animatable {

    /**
     * Length of one 0 to 360 cycle of the angle animation, in milliseconds.
     */
    val animationDuration: Long =
        1200
    val strokeWidth: Float =
        dpToPx(if (isLarge) 6 else 4, context).toFloat()
    /**
     * Serves as both intrinsic width and height, so the default bounds are square and the oval is
     * a circle.
     */
    val intrinsicSize: Int = if (isLarge) {
        dpToPx(48, context)
    } else {
        dpToPx(24, context)
    }
    /**
     * Resolved once at construction and shared by both paints.
     */
    val color: Int = when (colorScheme) {
        LoadingIndicatorView.ColorScheme.PRIMARY -> getColorFromAttr(
            context,
            ThemeAttrs.clg_color_text_primary
        )
        LoadingIndicatorView.ColorScheme.INVERSE -> getColorFromAttr(
            context,
            ThemeAttrs.clg_color_text_primary_inverse
        )
        LoadingIndicatorView.ColorScheme.WHITE -> ContextCompat.getColor(context, ColorResources.clg_color_white)
    }

    /**
     * Position in the 0 to 360 cycle; at 0, getAngles gives an empty sweep.
     */
    var rotationAngle: Int = 0
    /**
     * Each edge is inset by half the stroke plus half a pixel, so the stroke is drawn inside
     * bounds. Bounds are read each time the rectangle is used.
     */
    private val fBounds: RectF  get() {
        val fb = RectF()
        fb.set(
            bounds.left + strokeWidth / 2f + 0.5f,
            bounds.top + strokeWidth / 2f + 0.5f,
            bounds.right - strokeWidth / 2f - 0.5f,
            bounds.bottom - strokeWidth / 2f - 0.5f
        )
        return fb
    }
    val arcPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@LoadingIndicatorDrawable.strokeWidth
        color = this@LoadingIndicatorDrawable.color
        strokeCap = Paint.Cap.ROUND
    }
    val trackPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@LoadingIndicatorDrawable.strokeWidth
        // Alpha 51 of 255 is about 20 percent of the arc color, which makes a faint ring.
        color = ColorUtils.setAlphaComponent(this@LoadingIndicatorDrawable.color, 51)
    }
    val animatorSet: AnimatorSet = AnimatorSet().apply {
        val linearInterpolator: LinearInterpolator = LinearInterpolator()
        val angleAnimation = ValueAnimator.ofInt(0, 360).apply {
            interpolator = linearInterpolator
            duration = animationDuration
            repeatCount = -1 // Set repeat count to infinite.
            addUpdateListener(
                IndicatorAnimationUpdater(
                    this@LoadingIndicatorDrawable,
                    linearInterpolator
                )
            )
        }
        play(angleAnimation)
    }

    /**
     * Below 180 the start trails rotationAngle by half of it and the sweep equals rotationAngle;
     * from 180 on, the sweep is 360 minus rotationAngle. For 90 that gives start 45 and sweep 90,
     * and for 270 start 225 and sweep 90. Subtracting 90 moves zero degrees from three o'clock,
     * where Canvas measures angles, to twelve o'clock.
     */
    private fun getAngles(): Pair<Float, Float> {
        val maxSweep = 180
        val start =
            rotationAngle.toFloat() - if (rotationAngle < maxSweep) rotationAngle.toFloat() / 2 else (360 - rotationAngle).toFloat() / 2
        val sweep =
            rotationAngle.toFloat() + (if (rotationAngle < maxSweep) rotationAngle.toFloat() / 2 else (360 - rotationAngle).toFloat() / 2) - start
        return Pair(start - 90f, sweep)
    }

    override fun draw(canvas: Canvas) {
        // The track is drawn first so the arc paints over it.
        canvas.drawOval(fBounds, trackPaint)
        val angles = getAngles()
        // useCenter is false, so only the stroked curve is drawn, not a wedge to the center.
        canvas.drawArc(
            fBounds,
            angles.first,
            angles.second,
            false,
            arcPaint
        )
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicSize
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicSize
    }

    /**
     * The track is partly transparent and the corners outside the ring stay empty.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun isRunning(): Boolean {
        return animatorSet.isRunning
    }

    override fun setAlpha(alpha: Int) {
        arcPaint.alpha = alpha
        // Keeps the track at 51/255 of the requested alpha: 255 gives 51, and 128 gives 25 after
        // integer division.
        trackPaint.alpha = alpha * 51 / 255
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        arcPaint.colorFilter = colorFilter
    }

    override fun start() {
        if (isRunning) {
            return
        }
        animatorSet.start()
    }

    override fun stop() {
        if (!isRunning) {
            return
        }
        // end() moves the animator to its final value as it stops.
        animatorSet.end()
    }
}
