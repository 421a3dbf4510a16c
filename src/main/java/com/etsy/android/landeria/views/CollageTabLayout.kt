/*
 * A ConstraintLayout-based tab bar that inflates its own layout, wraps a Material TabLayout and
 * shows fading hint views at the strip's edges. Tabs come from addTab, from BadgeTabItem children
 * declared inside this view in XML (routed through the addView overrides once inflation is done),
 * or from a ViewPager's adapter. Each of these paths ends by rebuilding the tabs' custom views or
 * their accessibility descriptions. A DataObserver on the pager's adapter repeats that rebuild
 * whenever the data changes. The companion's fade functions set the per-side animated flags and
 * pass this layout to the animation-end listener classes.
 */
package com.etsy.android.landeria.views

import android.content.Context
import android.content.res.TypedArray
import android.database.DataSetObserver
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.resources2.LayoutIds
import app.resources.Styleables
import app.resources2.ThemeAttrs
import app.resources2.ViewIds
import landeria.widgets.BadgeTabItem
import landeria.widgets.TabAdapterChangeListener
import landeria.widgets.TabModeAnimationEndListener
import landeria.widgets.TabScrollListener
import landeria.widgets.TabViewHideListener
import app.util2.dpToPx
import app.util2.getStringFromAttr
import com.google.android.material.tabs.TabLayout

class CollageTabLayout : ConstraintLayout {
    /**
     * Picks which edge's animated flag the fade functions set; the same value is passed on to
     * their animation-end listeners.
     */
    sealed class HintState {
        object LeftState : HintState()
        object RightState : HintState()
    }

    val materialTabLayout: TabLayout
    /**
     * Set to true by fadeInHint and fadeOutHint for the matching side before the animation starts.
     */
    public var rightHintAnimated: Boolean = false
    public var leftHintAnimated: Boolean = false
    private var viewPager: ViewPager? = null
    /**
     * Badge counts above this value are shown as "99+".
     */
    private val maxBadgeCount: Int = 99
    internal val dataSetObserver: DataObserver = DataObserver()
    internal val hintSizePx: Int = dpToPx(8, context)
    /**
     * Stays false during the constructor's own inflate, so the inflated children go into the
     * ConstraintLayout. Once it is true, every addView overload turns the child into a tab
     * instead.
     */
    private var inflated: Boolean = false
    private var scrollChangeListener: View.OnScrollChangeListener? = null
    private val pageChangeListener: ViewPager.OnAdapterChangeListener
    internal val leftHint: View
    internal val rightHint: View

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(LayoutIds.clg_tab_layout, this, true)
        inflated = true
        materialTabLayout = findViewById(ViewIds.clg_material_tab_layout)
        leftHint = findViewById(ViewIds.clg_tabs_scrollable_hint_left)
        rightHint = findViewById(ViewIds.clg_tabs_scrollable_hint_right)
        // The scroll listener is only created on API 23 and up, where
        // View.setOnScrollChangeListener exists; setTabMode checks the same level before attaching
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollChangeListener = TabScrollListener(this)
        }
        pageChangeListener = TabAdapterChangeListener(this)
        // Without attributes, setTabMode is never called, so the right hint keeps the visibility
        // set in the inflated layout.
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, Styleables.CollageTabLayout, 0, 0)
            // Fill gravity and fixed mode are the defaults when the attributes are absent.
            val tabGravityValue: Int = typedArray.getInt(Styleables.CollageTabLayout_tabGravity, TabLayout.GRAVITY_FILL)
            val tabMode: Int = typedArray.getInt(Styleables.CollageTabLayout_tabMode, TabLayout.MODE_FIXED)
            setTabGravity(tabGravityValue)
            setTabMode(tabMode)
            typedArray.recycle()
        }
    }

    /**
     * XML children of this view arrive here after the constructor has finished, so each of them
     * must be a BadgeTabItem.
     */
    override fun addView(child: View) {
        if (inflated) {
            addTabItem(child)
        } else {
            super.addView(child)
        }
    }

    public fun getSelectedTabPosition(): Int {
        return materialTabLayout.getSelectedTabPosition()
    }

    public fun getTabCount(): Int {
        return materialTabLayout.getTabCount()
    }

    /**
     * Inflates the badge layout as the tab's custom view, fills it in, and inserts the tab at the
     * given index of the Material layout.
     */
    public fun addTab(text: String, badgeCount: Int, position: Int): TabLayout.Tab {
        val tab: TabLayout.Tab = materialTabLayout.newTab()
        tab.setCustomView(LayoutIds.clg_tab_with_badge)
        val tabView: View? = tab.getCustomView()
        tabView?.findViewById<TextView>(ViewIds.clg_tab_text)?.text = text
        val badge: TextView? = tabView?.findViewById<TextView>(ViewIds.clg_tab_badge)
        // For example, 150 shows "99+" and 7 shows "7". A zero or negative count hides the badge
        // and clears its text, and the empty text makes updateContentDescriptions use the form
        // without a badge.
        if (badgeCount > 0) {
            val badgeCountText: String = if (badgeCount > maxBadgeCount) {
                "$maxBadgeCount+"
            } else {
                badgeCount.toString()
            }
            badge?.text = badgeCountText
            badge?.setVisibility(VISIBLE)
        } else {
            badge?.setText("")
            badge?.setVisibility(GONE)
        }
        // The new tab is selected only when the layout had no tabs before it.
        materialTabLayout.addTab(tab, position, (materialTabLayout.getTabCount() == 0))
        updateContentDescriptions()
        return tab
    }

    public fun addTabItem(view: View?) {
        // Any other view type throws IllegalArgumentException; accepted items are appended after
        // the last tab.
        if (view !is BadgeTabItem) {
            throw IllegalArgumentException("Only CollageTabItem instances can be added to CollageTabLayout")
        }
        addTab(view.text.toString(), view.badgeCount, materialTabLayout.getTabCount())
    }

    /**
     * Right edge of the tab strip, shifted by any scroll beyond the scrollable range.
     */
    public fun getScrollPosition(): Int {
        // The TabLayout's child is its tab strip, so a count of zero means there is nothing to
        // measure.
        val numberTabs: Int = materialTabLayout.getChildCount()
        val layoutWidth: Int = materialTabLayout.getWidth() - materialTabLayout.getPaddingLeft() - materialTabLayout.getPaddingRight()
        if (numberTabs == 0) {
            return layoutWidth
        }

        val tabStrip: View = materialTabLayout.getChildAt(0)
        var currentPosition: Int = tabStrip.getRight()
        val currentScrollX: Int = materialTabLayout.getScrollX()
        // Example: strip right edge 500 and width 320 with 10px padding on each side gives
        // layoutWidth 300 and scrollMax 200. A scrollX of 250 returns 550, and a scrollX of -20
        // returns 520.
        val scrollMax: Int = Math.max(0, currentPosition - layoutWidth)
        if (currentScrollX < 0) {
            currentPosition -= currentScrollX
        } else if (currentScrollX > scrollMax) {
            currentPosition += currentScrollX - scrollMax
        }
        return currentPosition
    }

    public fun getTabAt(index: Int): TabLayout.Tab? {
        return materialTabLayout.getTabAt(index)
    }

    /**
     * Each description is built from the theme string with the label (followed by ": badge" when a
     * badge is shown), the 1-based position and the total count. For example, tab 2 of 4 with
     * badge "5" gets "Inbox: 5", 2 and 4.
     */
    private fun updateContentDescriptions() {
        var tab: TabLayout.Tab?
        for (i: Int in 0..materialTabLayout.getTabCount()) {
            tab = materialTabLayout.getTabAt(i)
            if (tab != null) {
                val tabView: View? = tab.getCustomView()
                val tabText: CharSequence? = tabView?.findViewById<TextView>(ViewIds.clg_tab_text)?.text
                val tabBadgeText: CharSequence? = tabView?.findViewById<TextView>(ViewIds.clg_tab_badge)?.text
                val descriptionString: String = if (tabBadgeText.isNullOrEmpty()) {
                    getStringFromAttr(
                        context,
                        ThemeAttrs.clg_tab_item_content_description,
                        "$tabText",
                        i + 1,
                        materialTabLayout.getTabCount()
                    )
                } else {
                    getStringFromAttr(
                        context,
                        ThemeAttrs.clg_tab_item_content_description,
                        "$tabText: $tabBadgeText",
                        i + 1,
                        materialTabLayout.getTabCount()
                    )
                }
                tab.contentDescription = descriptionString
            }
        }
    }

    /**
     * Gives every tab a freshly inflated badge layout and copies the tab's own text into it. This
     * is needed because tabs created from a pager adapter carry page titles but not this layout.
     */
    internal fun resetTabText() {
        var tab: TabLayout.Tab?
        for (i: Int in 0 until materialTabLayout.getTabCount()) {
            tab = materialTabLayout.getTabAt(i)
            tab?.setCustomView(LayoutIds.clg_tab_with_badge)
            val tabView: View? = tab?.getCustomView()
            val text: String = "" + tab?.text
            tabView?.findViewById<TextView>(ViewIds.clg_tab_text)?.text = text
        }
        updateContentDescriptions()
    }

    public fun setTabGravity(gravity: Int) {
        materialTabLayout.setTabGravity(gravity)
    }

    /**
     * The hint and the scroll listener are only switched on API 23 and up; below that level only
     * the Material mode changes.
     */
    public fun setTabMode(mode: Int) {
        materialTabLayout.setTabMode(mode)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mode == TabLayout.MODE_SCROLLABLE) {
                rightHint.setVisibility(View.VISIBLE)
                materialTabLayout.setOnScrollChangeListener(scrollChangeListener)
            } else {
                rightHint.setVisibility(View.GONE)
                materialTabLayout.setOnScrollChangeListener(null)
            }
        }
    }

    /**
     * Detaches the listener and the observer from the previous pager first, so its adapter stops
     * triggering refreshes. Then it lets the Material layout build tabs from the new adapter, and
     * finally restyles those tabs with resetTabText.
     */
    public fun setupWithViewPager(viewPager: ViewPager?) {
        this.viewPager?.removeOnAdapterChangeListener(pageChangeListener)
        this.viewPager?.getAdapter()?.unregisterDataSetObserver(dataSetObserver)
        this.viewPager = viewPager
        // The observer goes on before the tab layout's own: an adapter notifies its observers
        // last-registered first, so this one then runs after the tab layout has rebuilt its tabs.
        this.viewPager?.getAdapter()?.let {
            it.registerDataSetObserver(dataSetObserver)
        }
        materialTabLayout.setupWithViewPager(viewPager)
        this.viewPager?.addOnAdapterChangeListener(pageChangeListener)
        resetTabText()
    }

    /**
     * Both change and invalidation callbacks lead to the same rebuild through refreshOnDataChange.
     */
    inner class DataObserver : DataSetObserver() {
        override fun onChanged() {
            refreshOnDataChange(this@CollageTabLayout)
        }

        override fun onInvalidated() {
            refreshOnDataChange(this@CollageTabLayout)
        }
    }

    override fun addView(child: View, index: Int) {
        if (inflated) {
            addTabItem(child)
        } else {
            super.addView(child, index)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (inflated) {
            addTabItem(child)
        } else {
            super.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (inflated) {
            addTabItem(child)
        } else {
            super.addView(child, index, params)
        }
    }

    public companion object {
        /**
         * Marks the hint for the given state as animating and fades it in.
         */
        fun fadeInHint(tabLayout: CollageTabLayout, hint: View, state: HintState) {
            if (state == HintState.LeftState) {
                tabLayout.leftHintAnimated = true
            } else if (state == HintState.RightState) {
                tabLayout.rightHintAnimated = true
            }
            // Any running view Animation is cancelled, and the view is made visible before the
            // alpha animation starts, so the fade is seen from the hint's current alpha.
            hint.animation?.cancel()
            hint.visibility = View.VISIBLE
            hint.animate()
                .alpha(1f)
                .setDuration(250)
                .setListener(TabModeAnimationEndListener(tabLayout, state))
        }

        /**
         * Marks the hint for the given state as animating and fades it out.
         */
        fun fadeOutHint(tabLayout: CollageTabLayout, hint: View, state: HintState) {
            if (state == HintState.LeftState) {
                tabLayout.leftHintAnimated = true
            } else if (state == HintState.RightState) {
                tabLayout.rightHintAnimated = true
            }
            hint.animation?.cancel()
            // Visibility is not changed here; the hint view and the state are handed to
            // TabViewHideListener for when the fade ends.
            hint.animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(TabViewHideListener(tabLayout, hint, state))
        }

        /**
         * Shared entry point for both DataObserver callbacks.
         */
        internal fun refreshOnDataChange(tabLayout: CollageTabLayout) {
            tabLayout.resetTabText()
        }
    }
}
