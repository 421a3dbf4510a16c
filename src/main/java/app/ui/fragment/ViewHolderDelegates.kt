package app.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends the flip of a dropdown's arrow: once the arrow has shrunk to nothing it is turned to point
 * down (or up, when [isDownArrow] is false) and grows back to its full height.
 */
class ViewHolderDelegates(
    private val arrow: View,
    private val isDownArrow: Boolean
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        arrow.rotation = if (isDownArrow) 0f else 180f
        arrow.animate()
            .scaleY(1f)
            .setDuration(150L)
            .setListener(null)
            .start()
    }
}
