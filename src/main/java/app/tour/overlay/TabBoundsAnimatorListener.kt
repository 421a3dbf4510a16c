/*
 * Moves an indicator's horizontal bounds from a fixed start toward the view's target bounds as the
 * animation runs, and asks for a redraw only when an edge actually changed.
 */
package app.tour.overlay

import android.animation.ValueAnimator
import com.etsy.android.soe.ui.dashboard.statsalytics.views.TabConstraintIndicatorView

class TabBoundsAnimatorListener(
    private val indicatorView: TabConstraintIndicatorView,
    private val bounds: HorizontalBounds
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // This is linear interpolation: with a start left of 10, a target of 50 and a fraction of
        // 0.25, (50 - 10) * 0.25 + 10 gives 20.
        val left =
            (indicatorView.targetBounds.left - bounds.left) * fraction + bounds.left
        val right =
            (indicatorView.targetBounds.right - bounds.right) * fraction + bounds.right

        with(indicatorView.indicatorBounds) {
            if (left != this.left || right != this.right) {
                this.left = left
                this.right = right

                androidx.core.view.ViewCompat.postInvalidateOnAnimation(indicatorView)
            }
        }
    }
}
