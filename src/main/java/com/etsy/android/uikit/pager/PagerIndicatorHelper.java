package com.etsy.android.uikit.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.etsy.android.soe.R;
import com.etsy.android.stylekit.views.pageindicator.CirclePageIndicator;

/**
 * The page dots under an image pager (the view listing_images_pager_page_indicator of the given
 * layout). The dots show only when there is more than one page.
 */
public class PagerIndicatorHelper {
    /** Null when the layout has no indicator. */
    public final CirclePageIndicator indicator;

    public PagerIndicatorHelper(View view) {
        indicator = (CirclePageIndicator) view.findViewById(R.id.listing_images_pager_page_indicator);
    }

    /**
     * Binds the dots to the pager, which must already have its adapter.
     *
     * @param listener also told of page changes; may be null
     */
    public void attach(ViewPager pager, ViewPager.OnPageChangeListener listener) {
        if (indicator == null) {
            return;
        }
        indicator.setViewPager(pager);
        if (listener != null) {
            indicator.setOnPageChangeListener(listener);
        }
        setCount(pager.getAdapter().getCount());
    }

    public void setCount(int count) {
        if (indicator == null) {
            return;
        }
        indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        indicator.requestLayout();
        indicator.invalidate();
    }

    /**
     * Unbinds the dots from their pager.
     */
    public void detach() {
        if (indicator != null && indicator.viewPager != null) {
            indicator.viewPager.setOnPageChangeListener(null);
            indicator.viewPager = null;
        }
    }
}
