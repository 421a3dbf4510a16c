/*
 * Click handler for a filter row. It stores the row's state and display name in the shared
 * ListingFilterState, then has the fragment refresh its status checks so the new selection shows.
 */
package app.listing.filter;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.filters.FilterFragment;

import app.ui.listeners.SafeClickListener;

public class ApplyFilterClickListener extends SafeClickListener {
    public final FilterFragment fragment;
    public final String state;
    public final String stateValue;

    public ApplyFilterClickListener(FilterFragment fragment, String state, String stateValue) {
        this.fragment = fragment;
        this.state = state;
        this.stateValue = stateValue;
    }

    @Override
    public void onViewClick(View v) {
        ListingFilterState.setStateFilter(state, stateValue);
        FilterFragment.refreshStatusChecks(fragment);
    }
}
