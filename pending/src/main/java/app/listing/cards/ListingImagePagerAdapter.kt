/*
 * Feeds a ViewPager one full-size, center-cropped listing image view per entry in images. Each
 * view is added to the container when instantiated and removed when destroyed, and the returned
 * object is the view itself.
 */
package app.listing.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.etsy.android.lib.models.BaseModelImage
import com.etsy.android.uikit.view.ListingFullImageView

class ListingImagePagerAdapter : PagerAdapter() {

    var container: ViewGroup? = null
    var images: List<BaseModelImage> = emptyList()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Keeps the most recent container the pager passed in.
        this.container = container
        val view = ListingFullImageView(container.context)
        view.useStandardRatio = true
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        // Indexes images directly, so position must be below the count that getCount reports.
        view.setImageInfo(images[position])
        container.addView(view)
        return view
    }

    /**
     * Works because instantiateItem returns the view itself as the page object.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = any == view

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int = images.size
}
