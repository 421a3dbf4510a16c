package uikit.util

import android.animation.IntEvaluator
import android.view.View

/**
 * Evaluates an animated height and sets it on the view's layout params at each step, so the view
 * is laid out at that height.
 */
class HeightEvaluator(private val view: View) : IntEvaluator() {
    override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
        val height = super.evaluate(fraction, startValue, endValue)
        view.layoutParams.height = height
        view.requestLayout()
        return height
    }
}
