package com.etsy.android.soe.ui.ipp;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps IPPOnboardingActivity in step with its pager: on each page change it records the page
 * left and the page shown, then updates the page dots, the back and next buttons and the hole.
 */
class IPPOnboardingPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final IPPOnboardingActivity activity;

    IPPOnboardingPageChangeListener(IPPOnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.previousPage = activity.currentPage;
        activity.currentPage = position;
        activity.updatePageIndicators();
        activity.updateNavButtons();
        activity.animateHole();
    }
}
