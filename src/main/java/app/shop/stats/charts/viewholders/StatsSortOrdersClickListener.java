/*
 * Click listener for the orders sort target in a geolocation header. Each click delegates to
 * StatsPaginatedViewHolder.sortByClick with the ORDERS sort type, plus the holder and section data
 * captured at construction.
 */
package app.shop.stats.charts.viewholders;

import android.view.View;

import com.etsy.android.lib.eventbus.events.EventMapSort;
import com.etsy.android.lib.models.stats.PaginatedViewData;

import app.ui.click.SafeClickListener;

public class StatsSortOrdersClickListener extends SafeClickListener {

    public final StatsPaginatedViewHolder holder;
    public final PaginatedViewData data;

    public StatsSortOrdersClickListener(StatsPaginatedViewHolder holder, PaginatedViewData data) {
        super();
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onSafeClick(View view) {
        StatsPaginatedViewHolder.sortByClick(holder, view, data, EventMapSort.SortType.ORDERS);
    }
}
