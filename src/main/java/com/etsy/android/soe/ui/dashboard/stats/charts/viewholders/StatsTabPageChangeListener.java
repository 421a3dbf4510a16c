/*
 * Logs an analytics event when the user moves to a different stats tab in a ViewPager. It
 * remembers the last logged page index, so reselecting the same page is not logged again. Indices
 * at or beyond the adapter's page count are ignored.
 */
package com.etsy.android.soe.ui.dashboard.stats.charts.viewholders;

import androidx.viewpager.widget.ViewPager;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;

import java.util.HashMap;

import app.sync.ShopInfoCache;
import app.shop.stats.charts.viewholders.TabsViewHolder;
import app.shop.stats.tabs.StatsTabPagerAdapter;

public class StatsTabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final TabsViewHolder tabsPresenter;
    /**
     * -1 means nothing has been logged yet, so the first selection, page 0 included, is tracked.
     */
    public int lastSelectedPage = -1;
    public final StatsTabPagerAdapter tabAdapter;

    public StatsTabPageChangeListener(TabsViewHolder tabsPresenter, StatsTabPagerAdapter tabAdapter) {
        this.tabsPresenter  = tabsPresenter;
        this.tabAdapter = tabAdapter;
    }

    @Override
    public void onPageSelected(int i) {
        if (i != lastSelectedPage && tabAdapter.getCount() > i) {
            lastSelectedPage = i;
            // The only attribute sent is the shop id from the shared shop info cache. The
            // double-brace initializer builds an anonymous HashMap subclass.
            tabsPresenter.callbacks.track("your_shop_stats_ui_module_changed", new HashMap<AnalyticsLogAttribute, Object>() {{
                put(AnalyticsLogAttribute.SHOP_ID, ShopInfoCache.getInstance().shopId.getId());
            }});
        }
    }
}
