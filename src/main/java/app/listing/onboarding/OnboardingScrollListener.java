/*
 * Page listener that scrolls a horizontal background view in step with a ViewPager, at a slower
 * rate than the pages. Only page scrolling is handled.
 */
package app.listing.onboarding;

import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import app.data.util.DeviceUtils;

import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingActivity;

public class OnboardingScrollListener implements ViewPager.OnPageChangeListener {
    public final HorizontalScrollView scrollView;
    public final DeviceUtils metricsHolder;

    public OnboardingScrollListener(OnboardingActivity activity,
                                    HorizontalScrollView scrollView,
                                    DeviceUtils metricDevice) {
        this.scrollView = scrollView;
        this.metricsHolder = metricDevice;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // the background moves at a third of the pager's scroll offset
        int growth = metricsHolder.displayMetrics.widthPixels;
        // For example, with a 1080-pixel screen width, position 2 and a 540-pixel offset, the
        // result is (2160 + 540) / 3 = 900; the int cast drops any fraction.
        int round = (int) ((growth * position + positionOffsetPixels)
            / 3.0f);
        scrollView.scrollTo(round, 0);
    }

    /**
     * State and selection changes need no response, because the scroll offset alone drives the
     * background.
     */
    @Override public void onPageScrollStateChanged(int state) {

    }

    @Override public void onPageSelected(int position) {

    }
}
