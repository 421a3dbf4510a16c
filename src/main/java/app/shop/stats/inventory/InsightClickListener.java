/*
 * Click handler for an insight's edit action that opens the listing editor for the insight's
 * listing, passing its listing id as a string; it does nothing unless the clicked view's context
 * is an Activity.
 */
package app.shop.stats.inventory;

import android.app.Activity;
import android.view.View;

import com.etsy.android.lib.models.stats.Insight;

import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class InsightClickListener extends SafeClickListener {
    public final NestedListAdapter adapter;
    public final Insight insight;

    public InsightClickListener(NestedListAdapter adapter, Insight insight) {
        this.adapter = adapter;
        this.insight = insight;
    }

    @Override
    public void onSafeClick(View v) {
        if (v.getContext() instanceof Activity) {
            Navigator.createActivityNavigator(adapter.context)
                    .openEditListing(String.valueOf(insight.getListing().listing_id()));
        }
    }
}
