/*
 * A ViewPager that grows its height to fit its tallest child, instead of keeping only the height
 * that the normal measure pass gives it.
 */
package com.etsy.android.soe.ui.dashboard.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class StatsTabsViewViewPager extends ViewPager {

    public StatsTabsViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Grow to the height of the tallest child
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredHeight = getMeasuredHeight();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                // Each child is measured with an unspecified height to get its natural size. The
                // pager grows to the largest size found but never shrinks below its own measured
                // height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > desiredHeight) {
                    desiredHeight = h;
                }
            }
        }

        if (desiredHeight > getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredWidth(), desiredHeight);
        }
    }
}
