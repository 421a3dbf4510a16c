package app.ui.crouton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the header and the content once the animation that moves the cards out has ended.
 */
class CardsHiddenListener(private val header: View, private val content: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        header.visibility = View.GONE
        content.visibility = View.GONE
    }
}
