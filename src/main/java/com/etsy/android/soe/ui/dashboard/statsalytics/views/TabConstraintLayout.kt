/*
 * A ConstraintLayout that turns children flagged in their layout params into clickable tabs and
 * drives one indicator view. Inflation collects the tabs and the indicator and wires the click
 * handlers. Each layout pass sorts the tabs by left edge, computes each tab's horizontal slot and
 * copies the full span to the indicator's track. A click or setTabSelected stores the tab and
 * calls updateIndicator, which reads that tab's slot from tabBounds, so slots hold real values
 * only after the first layout.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.design.ui.kit.animation.Interpolators
import app.tour.overlay.HorizontalBounds
import app.tour.overlay.TabBoundsAnimatorListener
import com.etsy.android.soe.R

class TabConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    fun interface OnTabClickListener {
        fun onTabClick(child: View)
    }

    /**
     * Holds tabs in child order after inflation; each layout re-sorts them left to right.
     */
    val tabs = mutableListOf<View>()
    /**
     * Entries are created at inflation and then changed in place during layout.
     */
    val tabBounds = mutableMapOf<View, HorizontalBounds>()
    /**
     * Every tab starts with a null entry, and nothing in this class sets one.
     */
    val tabListeners = mutableMapOf<View, OnTabClickListener?>()

    var selectedTab: View? = null
    var indicatorView: TabConstraintIndicatorView? = null

    /**
     * Builds the custom LayoutParams from XML so that each inflated child's tab and indicator
     * flags are read.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    // Moves the indicator to the selected tab, animating unless it has not been placed yet
    fun updateIndicator() {
        // Returns early when no tab is selected or the selected view has no bounds entry.
        val tabHorizontalBounds = selectedTab?.let { tabBounds[it] } ?: return

        indicatorView?.targetBounds?.run {
            left = tabHorizontalBounds.left
            right = tabHorizontalBounds.right
        }

        indicatorView?.let {
            // Both edges at 0 mean the indicator has not been placed yet, so it jumps to the
            // target instead of sliding in from the left edge.
            if (it.indicatorBounds.left == 0f && it.indicatorBounds.right == 0f) {
                it.indicatorBounds.left = it.targetBounds.left
                it.indicatorBounds.right = it.targetBounds.right
                it.invalidate()
            } else {
                // The current position is copied before cancelling, so the new animation starts
                // wherever the previous one stopped.
                val bounds = HorizontalBounds(it.indicatorBounds.left, it.indicatorBounds.right)
                it.animator.cancel()
                it.animator = ValueAnimator().apply {
                    interpolator = Interpolators.standard
                    duration = 300
                    setFloatValues(0f, 1f)
                    // The listener gets the indicator and the starting snapshot; the fraction runs
                    // from 0 to 1 over 300 ms.
                    addUpdateListener(TabBoundsAnimatorListener(it, bounds))
                }
                it.animator.start()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams as LayoutParams
            // The tab and indicator checks are independent, so one child can match both.
            if (layoutParams.isTab) {
                tabs += child

                // initialized for later use
                tabBounds[child] = HorizontalBounds(0f, 0f)
                tabListeners[child] = null

                child.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            selectedTab = v
                            updateIndicator()
                            tabListeners[v]?.onTabClick(v!!)
                        }
                    }
                )

                // The first tab in child order becomes the default selection.
                if (selectedTab == null) {
                    selectedTab = child
                }
            }
            if (layoutParams.isIndicator) {
                if (indicatorView != null) {
                    throw UnsupportedOperationException("TabConstraintLayout currently only supports one tab indicator view.")
                }
                if (child !is TabConstraintIndicatorView) {
                    throw UnsupportedOperationException("TabConstraintLayout currently only support TabConstraintIndicatorView as its indicator.")
                }
                indicatorView = child
            }
        }
    }

    /**
     * Example: midpoint(100, 140) returns 120.0; dividing by 2f keeps the half pixel when the sum
     * is odd.
     */
    fun midpoint(start: Int, end: Int): Float {
        return (start + end) / 2f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (tabs.size > 1) {
            // Sorting puts neighbours in screen order, because children may be declared in any
            // order.
            tabs.sortWith(LeftEdgeComparator())
        }

        // Each tab's bounds extend halfway into the gaps to its neighbours (or the padding at the ends)
        for ((index, view) in tabs.withIndex()) {
            // Example: a 300-wide layout with padding 16 on each side and tabs at 40..100 and
            // 120..200. The first slot is 28 to 110 and the second is 110 to 242.
            val start = if (index == 0) {
                midpoint(paddingLeft, view.left)
            } else {
                midpoint(tabs[index - 1].right, view.left)
            }
            val end = if (index == tabs.lastIndex) {
                midpoint(getWidth() - paddingRight, view.right)
            } else {
                midpoint(tabs[index + 1].left, view.right)
            }

            tabBounds[view]?.left = start
            tabBounds[view]?.right = end
        }

        // The track spans from the first tab's slot start to the last tab's slot end.
        indicatorView?.unselectedBounds?.left = with(tabs[0]) {
            tabBounds[this]?.left ?: 0f
        }

        indicatorView?.unselectedBounds?.right = with(tabs[tabs.lastIndex]) {
            tabBounds[this]?.right ?: 0f
        }

        // Runs after every layout so the indicator follows any change in a tab's size or position.
        updateIndicator()
    }

    fun setTabSelected(tab: View) {
        // A view that is not a registered tab is ignored, and the selection stays as it was.
        if (tabs.contains(tab)) {
            selectedTab = tab
            updateIndicator()
        }
    }

    class LayoutParams(context: Context, attributeSet: AttributeSet?) : ConstraintLayout.LayoutParams(context, attributeSet) {
        var isTab: Boolean
        var isIndicator: Boolean

        init {
            // Styleable index 1 reads the tab flag and index 0 the indicator flag; both default to
            // false.
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TabConstraintLayout_Layout)
            isTab = typedArray.getBoolean(1, false)
            isIndicator = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }
    }
}
