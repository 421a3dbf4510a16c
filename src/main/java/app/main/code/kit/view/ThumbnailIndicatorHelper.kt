package app.main.code.kit.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/**
 * Puts a page indicator at the bottom of the container that holds a pager and keeps it in step
 * with the pager's pages.
 */
class ThumbnailIndicatorHelper(private val container: ViewGroup) {

    var pager: ViewPager? = null
    var indicator: ThumbnailIndicator? = null

    /** Adds the indicator to the container (once) and follows the given pager. */
    fun attach(viewPager: ViewPager, listener: ThumbnailIndicator.ThumbnailClickListener?) {
        pager = viewPager
        val view = indicator ?: ThumbnailIndicator(container.context).also {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            container.addView(it, params)
            indicator = it
        }
        view.setViewPager(viewPager)
        view.setThumbnailClickListener(listener)
        view.setCount(viewPager.adapter?.count ?: 0)
    }

    fun setCount(count: Int) {
        indicator?.setCount(count)
    }
}
