package landeria.widgets

import android.view.View
import com.etsy.android.landeria.views.CollageTabLayout

class TabScrollListener(private val tabLayout: CollageTabLayout) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        //region To check if left hint should appear
        with(tabLayout) {
            // Reads scrollView's own position and ignores the scrollX passed to this callback.
            val currentScrollX = materialTabLayout.scrollX
            // With tabsWidth 500, width 300 and hintSizePx 20 this is 180. When tabs are
            // narrower than the view it goes negative, and the else branch hides the hint.
            val maxScrollX: Int = getScrollPosition() - materialTabLayout.width - hintSizePx

            when {
                maxScrollX == 0 -> {
                    // Skips while leftHintAnimated is set; TabModeAnimationEndListener and
                    // TabViewHideListener clear it when an animation ends.
                    if (!leftHintAnimated && leftHint.visibility == View.VISIBLE) {
                        CollageTabLayout.fadeOutHint(
                            this,
                            leftHint,
                            CollageTabLayout.HintState.LeftState
                        )
                    }
                }
                // The 1 pixel margin treats scrollX 179 of 180 as the end, so the hint is hidden
                // there.
                currentScrollX < maxScrollX - 1 -> {
                    // Only a GONE hint animates in, so a visible one is not restarted.
                    if (leftHint.visibility == View.GONE && !leftHintAnimated) {
                        CollageTabLayout.fadeInHint(
                            this,
                            leftHint,
                            CollageTabLayout.HintState.LeftState
                        )
                    }
                }
                else -> {
                    if (!leftHintAnimated && leftHint.visibility == View.VISIBLE) {
                        CollageTabLayout.fadeOutHint(
                            this,
                            leftHint,
                            CollageTabLayout.HintState.LeftState
                        )
                    }
                }
            }
        }
        //endregion

        //region To Check if right hint should appear
        with(tabLayout) {
            // With hintSizePx 20 this turns positive only after scrollX passes 20, which shows
            // the right hint.
            val currentScrollX = (materialTabLayout.scrollX - hintSizePx)
            val minScrollX = getScrollPosition() - materialTabLayout.width

            when {
                // Exact equality only: tabs narrower than the view fall through to the other
                // branches.
                minScrollX == 0 -> {
                    if (!rightHintAnimated && rightHint.visibility == View.VISIBLE) {
                        CollageTabLayout.fadeOutHint(
                            this,
                            rightHint,
                            CollageTabLayout.HintState.RightState
                        )
                    }
                }
                currentScrollX > 0 -> {
                    if (rightHint.visibility == View.GONE && !rightHintAnimated) {
                        CollageTabLayout.fadeInHint(
                            this,
                            rightHint,
                            CollageTabLayout.HintState.RightState
                        )
                    }
                }
                else -> {
                    if (!rightHintAnimated && rightHint.visibility == View.VISIBLE) {
                        CollageTabLayout.fadeOutHint(
                            this,
                            rightHint,
                            CollageTabLayout.HintState.RightState
                        )
                    }
                }
            }
        }
        //endregion
    }

}
