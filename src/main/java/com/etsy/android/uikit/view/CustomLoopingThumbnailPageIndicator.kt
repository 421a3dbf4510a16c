package com.etsy.android.uikit.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.listing.gallery.ListingThumbnailAdapter
import app.resources.ViewIds
import app.ui.OneShotLayoutListener
import landeria.counting.Countable

/**
 * Thumbnail implementation of a page indicator that loops along with the pager's pages.
 */
class CustomLoopingThumbnailPageIndicator(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
        ViewPager.OnPageChangeListener, ListingThumbnailAdapter.OnImageSelectedListener {

    /**
     * pagePosition is the pager's looping page; thumbnailPosition is that page reduced into the
     * real image count.
     */
    protected var pagePosition = 0
    protected var thumbnailPosition = 0
    lateinit var pagerCallback: Countable
    private lateinit var viewPager: ViewPager
    private lateinit var adapter: ListingThumbnailAdapter
    var thumbnailClickListener: ListingThumbnailAdapter.OnImageSelectedListener? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Intentionally Blank
    }

    /**
     * pagerCallback and the adapter from setViewPager must be set before the first page change.
     */
    override fun onPageSelected(position: Int) {
        pagePosition = position
        // count must be non-zero, or the modulo below throws ArithmeticException.
        val count = pagerCallback.getCount()
        /**
         * The [position] on the page doesn't necessarily match the [position] on this thumbnail
         * page indicator since we are looping the image. Therefore, we find the [position] that
         * is correct for _this_ thumbnail page indicator and let the recycler view advance to
         * that position.
         */
        val adjustedPosition = position % count
        // Skips the scroll only when the old and new thumbnail positions are both 0.
        if (thumbnailPosition != adjustedPosition || thumbnailPosition != 0 || adjustedPosition != 0) {
            findViewById<RecyclerView>(ViewIds.custom_looping_recyclerview).smoothScrollToPosition(adjustedPosition)
        }
        thumbnailPosition = adjustedPosition
        adapter.selectedPosition = thumbnailPosition
        // Rebinds every thumbnail so the selection highlight moves.
        adapter.notifyDataSetChanged()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Intentionally Blank
    }

    override fun onImageSelected(position: Int) {
        // Keeps the jump inside the current loop: page 12 showing thumbnail 2, tapping thumbnail 4
        // goes to page 14.
        val offset = pagePosition + position - thumbnailPosition
        viewPager.setCurrentItem(offset, false)
        thumbnailClickListener?.onImageSelected(position)
    }

    /**
     * Must run before any page change or thumbnail tap, since viewPager and adapter are lateinit.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        adapter = ListingThumbnailAdapter(this)
        findViewById<RecyclerView>(ViewIds.custom_looping_recyclerview)
            .adapter = adapter
    }

    fun setStartPosition(startPosition: Int) {
        val pager = viewPager
        // The jump is deferred until the pager's view tree reports a global layout.
        pager.viewTreeObserver.addOnGlobalLayoutListener(
            OneShotLayoutListener(pager) {
                viewPager.setCurrentItem(startPosition, false)
            }
        )
    }

    fun getLayoutManager(): CustomScrollingLayoutManager? = null
}
