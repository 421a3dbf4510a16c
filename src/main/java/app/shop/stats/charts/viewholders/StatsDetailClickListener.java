/*
 * Opens the detailed shop stats screen for one stats entry when its view is clicked. The click
 * takes the entry's action and adds a channel parameter when the graph's pages carry a channel
 * filter. It then passes the action to a navigator built from the view holder's activity.
 */
package app.shop.stats.charts.viewholders;

import android.app.Activity;
import android.view.View;

import com.etsy.android.lib.models.cardviewelement.stats.StatsPage;
import com.etsy.android.lib.models.stats.StackedGraphsData;
import com.etsy.android.lib.models.stats.StatsAction;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams;

import app.ui.click.SafeClickListener;
import app.data.util.TextUtils2;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

public class StatsDetailClickListener extends SafeClickListener {

    public final MissionControlStatsEntry entry;
    public final StackedGraphsData data;
    public final StackedGraphsViewHolder holder;

    public StatsDetailClickListener(StackedGraphsViewHolder holder, MissionControlStatsEntry entry, StackedGraphsData data) {
        super();
        this.holder = holder;
        this.entry = entry;
        this.data = data;
    }

    @Override
    public void onSafeClick(View view) {
        // Navigation needs an Activity, so a click from any other kind of context does nothing.
        if (!(view.getContext() instanceof Activity)) {
            return;
        }
        MissionControlStatsAction action = entry.action();
        String channelFilter = StatsPage.getChannelFilter(data.getPages());
        // When the pages yield a filter value, the action gets a parameter named "channel" holding
        // that value; otherwise the entry's action is used unchanged.
        if (TextUtils2.hasText(channelFilter)) {
            action = StatsAction.withParams(action, MissionControlStatsParams.builder().fieldName("channel").fieldValue(channelFilter).build());
        }
        final AppNavigator appNavigator = Navigator.createActivityNavigator(holder.activityReference.get());
        // Falls back to the traffic stats title string when the action has no detail title of its
        // own.
        String title = TextUtils2.hasText(action.detail_title()) ? action.detail_title() : appNavigator.activity.getString(R.string.shop_stats_traffic_stats_title);
        appNavigator.openShopStats(action, title, "your_shop_stats_inventory_detail");
    }
}
