/*
 * View holder whose item view is itself the sortable header view, cast directly so the adapter can
 * set its title; the item view must be that view class or construction fails with a cast error.
 */
package app.shop.stats.inventory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.stats.charts.statsnestedlist.StatsNestedListSortableHeaderView;

public class SortableHeaderHolder extends RecyclerView.ViewHolder {
    public final StatsNestedListSortableHeaderView headerView;

    public SortableHeaderHolder(View itemView) {
        super(itemView);
        this.headerView = (StatsNestedListSortableHeaderView) itemView;

        // the click targets are looked up but not used
        itemView.findViewById(R.id.orders_click_target);
        itemView.findViewById(R.id.visits_click_target);
    }
}
