/*
 * Click handler that opens the shop stats detail screen for a stacked-graphs card's action. As in
 * the entry-row listener, a channel filter with text is added to the action as a "channel"
 * parameter before navigation. The navigator is built from the host's callback context and carries
 * a referrer, and the title falls back to a fixed listings string when the action or its detail
 * title is missing. Unlike the row listeners, it does not check that the view's context is an
 * Activity.
 */
package app.shop.stats.inventory;

import android.view.View;

import com.etsy.android.lib.models.stats.StackedGraphsData;
import com.etsy.android.lib.models.stats.StatsAction;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.$$AutoValue_MissionControlStatsParams;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams;

import app.data.util.TextUtils2;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class StackedGraphsClickListener extends SafeClickListener {
    public final StatsInventoryViewHolder host;
    public final StackedGraphsData data;

    public StackedGraphsClickListener(
            StatsInventoryViewHolder host,
            StackedGraphsData data) {
        this.host = host;
        this.data = data;
    }

    @Override
    public void onSafeClick(View v) {
        MissionControlStatsAction action = this.data.getAction();
        if (TextUtils2.hasText(this.data.getChannelFilter())) {
            // Cast to the generated builder class so field_name and field_value can be assigned
            // directly.
            $$AutoValue_MissionControlStatsParams.Builder params =
                    ($$AutoValue_MissionControlStatsParams.Builder) MissionControlStatsParams.builder();
            params.field_name = "channel";
            params.field_value = this.data.getChannelFilter();
            action = StatsAction.withParams(action, params.build());
        }

        AppNavigator navigator = Navigator.createFromContext(
                this.host.callback.context).createActivityNavigatorWithReferrer();

        navigator.openShopStats(
                action,
                action == null || !TextUtils2.hasText(action.detail_title()) ?
                        navigator.activity.getString(R.string.listings) : action.detail_title(),
                "your_shop_stats_all_inventory");
    }
}
