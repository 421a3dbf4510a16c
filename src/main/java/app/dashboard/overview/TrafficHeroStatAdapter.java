package app.dashboard.overview;

import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.soe.R;

import app.card.GenericAdapter;

/**
 * An adapter that can be used to display {@link ModuleContainer} data as traffic hero stats.
 */
public class TrafficHeroStatAdapter extends GenericAdapter<ModuleContainer> {

    public TrafficHeroStatAdapter(DashboardAdapter adapter) {
        // Every item in this adapter uses the same view type, so each one gets the traffic hero
        // stat layout.
        super(adapter);
    }

    @Override
    public int getItemViewType(int position) {
        return R.id.view_type_dashboard_traffic_hero_stat;
    }
}
