/*
 * When the ViewPager's adapter changes, moves the tab layout's dataSetObserver from the old
 * adapter to the new one and then refreshes the tabs. A null adapter on either side skips its
 * step.
 */
package landeria.widgets

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.etsy.android.landeria.views.CollageTabLayout

class TabAdapterChangeListener(private val tabLayout: CollageTabLayout) :
    ViewPager.OnAdapterChangeListener {
    override fun onAdapterChanged(
        viewPager: ViewPager,
        oldAdapter: PagerAdapter?,
        newAdapter: PagerAdapter?
    ) {
        with(tabLayout) {
            oldAdapter?.unregisterDataSetObserver(dataSetObserver)
            newAdapter?.registerDataSetObserver(dataSetObserver)
            CollageTabLayout.refreshOnDataChange(this)
        }

    }

}
