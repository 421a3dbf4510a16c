/*
 * Moves the holder's ViewPager in response to the paginated navigation buttons. First and last
 * jump to page 0 and to the adapter's last page, previous and next step by one, and every move
 * scrolls smoothly.
 */
package app.shop.stats.charts.viewholders;

import com.etsy.android.soe.ui.dashboard.stats.StatsPaginatedViewNavigationLayout;

import app.shop.stats.tabs.PaginatedViewPagerAdapter;

public class StatsNavigationListener implements StatsPaginatedViewNavigationLayout.PageChangeListener {

    public final StatsPaginatedViewHolder holder;
    public final PaginatedViewPagerAdapter adapter;

    public StatsNavigationListener(StatsPaginatedViewHolder holder, PaginatedViewPagerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFirstPageClicked() {
        holder.pager.setCurrentItem(0, true);
    }

    @Override
    public void onPreviousPageClicked() {
        // updatePageIndicator disables previous and first on page one, and next and last on the
        // final page, which keeps these steps inside the adapter's range.
        holder.pager.setCurrentItem(holder.pager.getCurrentItem() - 1, true);
    }

    @Override
    public void onNextPageClicked() {
        holder.pager.setCurrentItem(holder.pager.getCurrentItem() + 1, true);
    }

    @Override
    public void onLastPageClicked() {
        holder.pager.setCurrentItem(adapter.getCount() - 1, true);
    }

}
