/*
 * Draws a row of five stars, each full, half or empty, from a float rating. The rating setter
 * rounds to half-star units and, only when that rounded value changes, rebuilds the states array
 * and invalidates, so small changes cause no redraw. draw reads states to place each star left to
 * right. The intrinsic and minimum sizes come from starSize and starSpacing. getIconVisualRating
 * turns states back into a number.
 */
package landeria.rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt
import app.resources2.DrawableIds

/**
 * Drawable that shows a Rating.
 */
class RatingDrawable(
    context: Context, private val starSize: Int, private val starSpacing: Int) : Drawable() {

    var rating = 0f
    set(value) {
        // Compares rounded half-star units, so going from 3.1 to 3.2 (both 6) skips the redraw,
        // while 3.3 (6.6 rounds to 7) triggers it.
        val halfsChanged = roundToHalf(value) != roundToHalf(field)
        field = value

        if (halfsChanged) {
            updateStates()
            invalidateSelf()
        }
    }

    /**
     * Gives the rating in half-star units, rounded to the nearest one; 2.7 becomes 5.4, which
     * rounds to 5.
     */
    fun roundToHalf(number: Float) = (number * 2).roundToInt()

    val maxRating = 5
    private val states = IntArray(maxRating)

    private val fullStar: Drawable = context.getDrawable(DrawableIds.clg_ic_rating_star)!!
    private val emptyStar: Drawable = context.getDrawable(DrawableIds.clg_ic_rating_emptystar)!!
    private val halfStar: Drawable = context.getDrawable(DrawableIds.clg_ic_rating_halfstar)!!


    /**
     * This block has to stay below the states declaration, because Kotlin runs initializers in
     * order and updateStates writes into states.
     */
    init {
        updateStates()
    }

    private fun updateStates() {
        val rating = roundToHalf(rating)

        // Star n covers half units 2n to 2n+2. For rating 3.5 (7 units), stars 0 to 2 are full,
        // star 3 (start 6, and 6+1 == 7) is half, and star 4 (start 8 > 7) is empty.
        for (starPos in 0 until maxRating) {
            val starStartRating = starPos * 2

            if ((starStartRating + 2) <= rating) {
                //That star is full
                states[starPos] = STATE_FULL
            } else if ((starStartRating) > rating) {
                //That star is empty
                states[starPos] = STATE_EMPTY
            } else if ((starStartRating + 1) == rating) {
                //That star is half
                states[starPos] = STATE_HALF
            } else {
                // This is reached only when the rating equals the star's start unit, as with 6
                // units at star 3, so nothing of that star is filled.
                states[starPos] = STATE_EMPTY
            }
        }
    }

    override fun draw(canvas: Canvas) {
        val width = starSize

        // Each star's x is index * (starSize + starSpacing), and index 0 gives 0. With size 40 and
        // spacing 8, star 2 starts at 96.
        states.forEachIndexed { index, state ->
            val minX = if (index == 0) (index * width) else ((index * width) + (index * starSpacing))

            when (state) {
                STATE_EMPTY -> {
                    emptyStar.setBounds(minX, 0, minX + width, starSize)
                    emptyStar.draw(canvas)
                }
                STATE_HALF -> {
                    // A half star is an empty star with the half icon drawn over it in the same
                    // bounds.
                    emptyStar.setBounds(minX, 0, minX + width, starSize)
                    emptyStar.draw(canvas)

                    halfStar.setBounds(minX, 0, minX + width, starSize)
                    halfStar.draw(canvas)
                }
                STATE_FULL -> {
                    fullStar.setBounds(minX, 0, minX + width, starSize)
                    fullStar.draw(canvas)
                }

            }
        }
    }

    override fun setAlpha(alpha: Int) {
        //Do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        //Do nothing
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    override fun getIntrinsicHeight(): Int {
        return starSize
    }

    override fun getIntrinsicWidth(): Int {
        // Five stars and four gaps: 40 * 5 + 4 * 8 = 232, which is where the last star ends (4 *
        // 48 + 40).
        return (starSize * maxRating) + ((maxRating - 1) * starSpacing)
    }

    override fun getMinimumHeight(): Int {
        return intrinsicHeight
    }

    override fun getMinimumWidth(): Int {
        return intrinsicWidth
    }

    /**
     * Adds up states until the first empty one. updateStates always yields full stars, then at
     * most one half, then empties, so the result is the rounded rating clamped to 0..5. For
     * example, 7.2 gives 5.0.
     */
    fun getIconVisualRating(): Float {
        var visualRating = 0f
        states.forEach {
            when (it) {
                STATE_EMPTY -> return visualRating
                STATE_HALF -> visualRating += 0.5f
                STATE_FULL -> visualRating += 1f
            }
        }
        return visualRating
    }


    companion object {
        private const val STATE_EMPTY = 0
        private const val STATE_HALF = 1
        private const val STATE_FULL = 2
    }
}
