/*
 * When a hint animation ends, clears the animated flag for the left or right hint chosen by mode,
 * so TabScrollListener can start another fade on that side.
 */
package landeria.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.etsy.android.landeria.views.CollageTabLayout

class TabModeAnimationEndListener(
    private val tabLayout: CollageTabLayout,
    private val mode: CollageTabLayout.HintState
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            CollageTabLayout.HintState.LeftState -> {
                tabLayout.leftHintAnimated = false
            }
            CollageTabLayout.HintState.RightState -> {
                tabLayout.rightHintAnimated = false
            }
        }
    }
}
