/*
 * Animation listener that acts only at the end, passing its stored view, visibility and
 * interpolator to fadeOutView.
 */
package app.ui

import app.util.fadeOutView
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
class ViewVisibilityAnimationListener(private val view: View, private val visibility: Int, private val interpolator: Interpolator) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {// Do nothing.
    }

    override fun onAnimationEnd(animation: Animation) {
        // The visibility Int is passed on unchecked; start and repeat callbacks do nothing.
        fadeOutView(view, visibility, interpolator)
    }

    override fun onAnimationRepeat(animation: Animation) {// Do nothing.
    }
}
