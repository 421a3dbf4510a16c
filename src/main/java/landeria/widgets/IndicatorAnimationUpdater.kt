/*
 * On each animator frame, copies the Int animated value into the drawable's rotationAngle and asks
 * its callback to invalidate it. A non-Int animated value makes the cast throw.
 */
package landeria.widgets

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import com.etsy.android.landeria.views.LoadingIndicatorDrawable

class IndicatorAnimationUpdater(
    private val drawable: LoadingIndicatorDrawable,
    interpolator: TimeInterpolator?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animation.apply {
            drawable.rotationAngle = animatedValue as Int
            drawable.callback?.invalidateDrawable(drawable)
        }
    }
}
