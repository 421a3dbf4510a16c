/*
 * Click handler for a stats entry row that opens the shop stats detail screen for the entry's
 * action. When a channel filter has text, the action is first rebuilt with a "channel" parameter
 * so the detail screen gets the same filter. The title is the action's detail title, or a fixed
 * listing-stats string when the action is null or its title has no text. Nothing happens unless
 * the clicked view's context is an Activity.
 */
package app.shop.stats.inventory;

import android.app.Activity;
import android.view.View;

import com.etsy.android.lib.models.stats.StatsAction;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.$$AutoValue_MissionControlStatsParams;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams;

import app.data.util.TextUtils2;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class EntryDetailClickListener extends SafeClickListener {
    public final NestedListAdapter adapter;
    public final MissionControlStatsEntry entry;
    /**
     * Channel value of the row this listener was bound for; when it has no text the entry's action
     * is used unchanged.
     */
    public final String channelFilter;

    public EntryDetailClickListener(
            NestedListAdapter adapter,
            MissionControlStatsEntry entry,
            String channelFilter) {
        this.adapter = adapter;
        this.entry = entry;
        this.channelFilter = channelFilter;
    }

    @Override
    public void onSafeClick(View v) {
        if (v.getContext() instanceof Activity) {
            MissionControlStatsAction action = this.entry.action();
            if (TextUtils2.hasText(this.channelFilter)) {
                // The builder is cast to its generated class so field_name and field_value can be
                // assigned directly before build.
                $$AutoValue_MissionControlStatsParams.Builder params =
                        ($$AutoValue_MissionControlStatsParams.Builder) MissionControlStatsParams.builder();
                params.field_name = "channel";
                params.field_value = this.channelFilter;
                action = StatsAction.withParams(action, params.build());
            }

            AppNavigator navigator = Navigator.createActivityNavigator(adapter.context);

            // The last argument is a fixed tag sent with the navigation; a null action takes the
            // fallback title rather than failing on detail_title().
            navigator.openShopStats(
                    action,
                    (action == null || !TextUtils2.hasText(action.detail_title())) ?
                            navigator.activity.getString(R.string.shop_stats_listing_stats_title) :
                            action.detail_title(),
                    "your_shop_stats_inventory_detail");
        }
    }
}
