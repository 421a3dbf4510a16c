/*
 * Advances the tour's pager one page per click with an animated scroll, and ends the tour instead
 * when the pager already shows its last page.
 */
package app.normetro;

import android.view.View;

import com.etsy.android.soe.ui.tour.NormeTroActivity;

import app.ui.listeners.SafeClickListener;

public class NextPageClickListener extends SafeClickListener {
    public final NormeTroActivity activity;

    public NextPageClickListener(NormeTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        int currentPage = activity.viewPager.getCurrentItem();
        if (NormeTroActivity.isLastPage(activity.viewPager)) {
            activity.endTour();
        } else {
            activity.viewPager.setCurrentItem(currentPage + 1, true);
        }
    }
}
