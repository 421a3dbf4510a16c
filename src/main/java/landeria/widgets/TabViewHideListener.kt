/*
 * Finishes a hint fade-out by setting the view to GONE and then clearing the animated flag for the
 * side chosen by mode. After that, TabScrollListener sees the hint as hidden and can fade it in
 * again.
 */
package landeria.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.etsy.android.landeria.views.CollageTabLayout

class TabViewHideListener(
    private val tabLayout: CollageTabLayout,
    private val view: View,
    private val mode: CollageTabLayout.HintState
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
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
