/*
 * Animation listener that hides its view with GONE, removing it from layout, when the animation
 * ends.
 */
package app.ui

import android.view.View
import android.view.animation.Animation

internal class HideViewAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // Do nothing.
    }

    override fun onAnimationEnd(animation: Animation) {
        // Only the end callback acts; start and repeat are ignored.
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Do nothing.
    }
}
