/*
 * Hosts a ShopStatsPageListFragment, taking the title and tracking name from intent extras. On
 * first creation it rebuilds the stats request from the intent bundle, copies it into the
 * fragment's arguments and turns pagination on. It also owns a lazily created ListenerRegistry,
 * which the fragment joins in onAttach to receive filter and action events.
 */
package com.etsy.android.soe.ui.dashboard.stats;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.listeners.ListenerHolder;
import app.listeners.ListenerRegistry;
import net.melsatia.Marker;
import app.stats.dashboard.filter.StatsDashboardRequest;
import app.ui.nav.Navigator;

public class ShopStatsActivity extends SOEActivity implements ListenerHolder, Marker {
    public ListenerRegistry listenerRegistry;

    @Override
    public String getTrackingName() {
        return getIntent().getStringExtra("TRACKING_NAME");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getIntent().getStringExtra("title"));

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {

            StatsDashboardRequest requestHelper = null;
            if (getIntent() != null) {
                requestHelper = StatsDashboardRequest.fromBundle(
                        getIntent().getBundleExtra("stats_request_helper"));
            }
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();

            Fragment f = new ShopStatsPageListFragment();
            if (requestHelper != null) {
                // Re-serialised under the same key that the fragment's restoreState reads. When no
                // request came in, the fragment falls back to a request for the cached shop.
                navigator.arguments.putBundle(
                        "stats_request_helper",
                        StatsDashboardRequest.toBundle(requestHelper));
            }
            // Read back by the fragment as usePagination, which enables batch appending in
            // showStatsPage.
            navigator.arguments.putBoolean("stats_use_pagination", true);

            f.setArguments(navigator.arguments);
            navigator.navigate(f);
        }
    }

    @Override
    public ListenerRegistry getListenerRegistry() {
        // Created on first access, so the registry exists before the fragment registers itself in
        // onAttach.
        if (listenerRegistry == null) {
            listenerRegistry = new ListenerRegistry();
        }
        return listenerRegistry;
    }
}
