package app.main.code.kit.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of page markers, one per page of a pager. The marker of the page shown is drawn
 * solid; tapping a marker shows its page and tells the thumbnail click listener.
 */
class ThumbnailIndicator(context: Context) : LinearLayout(context), ViewPager.OnPageChangeListener {

    /** Told the page of a tapped marker. */
    interface ThumbnailClickListener {
        fun onThumbnailClicked(position: Int)
    }

    private var thumbnailClickListener: ThumbnailClickListener? = null
    private var pager: ViewPager? = null
    private var selected = 0
    private val markerSize = (8 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setThumbnailClickListener(listener: ThumbnailClickListener?) {
        thumbnailClickListener = listener
    }

    fun setViewPager(viewPager: ViewPager) {
        pager?.removeOnPageChangeListener(this)
        pager = viewPager
        viewPager.addOnPageChangeListener(this)
        selected = viewPager.currentItem
    }

    /** One marker per page; with a single page or none the row is hidden. */
    fun setCount(count: Int) {
        removeAllViews()
        for (position in 0 until count) {
            val marker = View(context)
            val params = LayoutParams(markerSize, markerSize)
            params.setMargins(markerSize / 2, markerSize / 2, markerSize / 2, markerSize / 2)
            marker.layoutParams = params
            marker.setOnClickListener {
                pager?.currentItem = position
                thumbnailClickListener?.onThumbnailClicked(position)
            }
            addView(marker)
        }
        visibility = if (count > 1) View.VISIBLE else View.GONE
        if (selected >= count) {
            selected = 0
        }
        drawMarkers()
    }

    private fun drawMarkers() {
        for (index in 0 until childCount) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(if (index == selected) 0xFF222222.toInt() else 0x66222222)
            getChildAt(index).background = shape
        }
    }

    override fun onPageSelected(position: Int) {
        selected = position
        drawMarkers()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
