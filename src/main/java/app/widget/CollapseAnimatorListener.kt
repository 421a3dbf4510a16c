package app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Once a view has been scaled away, removes it from the layout when it is dismissed, or leaves its
 * space empty otherwise.
 */
class CollapseAnimatorListener(private val view: View, private val dismiss: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = if (dismiss) View.GONE else View.INVISIBLE
    }
}
