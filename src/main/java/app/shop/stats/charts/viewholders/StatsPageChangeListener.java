/*
 * Refreshes the holder's page indicator text and navigation buttons whenever the pager selects a
 * new page.
 */
package app.shop.stats.charts.viewholders;

import androidx.viewpager.widget.ViewPager;

public class StatsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final StatsPaginatedViewHolder holder;

    public StatsPageChangeListener(StatsPaginatedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        holder.updatePageIndicator();
    }
}
