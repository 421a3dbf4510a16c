package landeria.widgets

import android.view.View
import com.etsy.android.landeria.views.CollageTabLayout

class TabScrollListener(private val tabLayout: CollageTabLayout) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        //region To check if left hint should appear
        with(tabLayout) {
            // Reads scrollView's own position and ignores the scrollX passed to this callback.
            val currentScrollX = scrollView.scrollX
            // With tabsWidth 500, width 300 and scrollOffset 20 this is 180. When tabs are
            // narrower than the view it goes negative, and the else branch hides the hint.
            val maxScrollX: Int = tabsWidth() - scrollView.width - scrollOffset

            when {
                maxScrollX == 0 -> {
                    // Skips while leftAnimating is set; TabModeAnimationEndListener and
                    // TabViewHideListener clear it when an animation ends.
                    if (!leftAnimating && leftHintView.visibility == View.VISIBLE) {
                        CollageTabLayout.animateOut(
                            this,
                            leftHintView,
                            CollageTabLayout.HintSide.Left
                        )
                    }
                }
                // The 1 pixel margin treats scrollX 179 of 180 as the end, so the hint is hidden
                // there.
                currentScrollX < maxScrollX - 1 -> {
                    // Only a GONE hint animates in, so a visible one is not restarted.
                    if (leftHintView.visibility == View.GONE && !leftAnimating) {
                        CollageTabLayout.animateIn(
                            this,
                            leftHintView,
                            CollageTabLayout.HintSide.Left
                        )
                    }
                }
                else -> {
                    if (!leftAnimating && leftHintView.visibility == View.VISIBLE) {
                        CollageTabLayout.animateOut(
                            this,
                            leftHintView,
                            CollageTabLayout.HintSide.Left
                        )
                    }
                }
            }
        }
        //endregion

        //region To Check if right hint should appear
        with(tabLayout) {
            // With scrollOffset 20 this turns positive only after scrollX passes 20, which shows
            // the right hint.
            val currentScrollX = (scrollView.scrollX - scrollOffset)
            val minScrollX = tabsWidth() - scrollView.width

            when {
                // Exact equality only: tabs narrower than the view fall through to the other
                // branches.
                minScrollX == 0 -> {
                    if (!rightAnimating && rightHintView.visibility == View.VISIBLE) {
                        CollageTabLayout.animateOut(
                            this,
                            rightHintView,
                            CollageTabLayout.HintSide.Right
                        )
                    }
                }
                currentScrollX > 0 -> {
                    if (rightHintView.visibility == View.GONE && !rightAnimating) {
                        CollageTabLayout.animateIn(
                            this,
                            rightHintView,
                            CollageTabLayout.HintSide.Right
                        )
                    }
                }
                else -> {
                    if (!rightAnimating && rightHintView.visibility == View.VISIBLE) {
                        CollageTabLayout.animateOut(
                            this,
                            rightHintView,
                            CollageTabLayout.HintSide.Right
                        )
                    }
                }
            }
        }
        //endregion
    }

}
