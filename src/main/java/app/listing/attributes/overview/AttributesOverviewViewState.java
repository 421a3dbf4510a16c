/*
 * Switches the overview layout between its no-internet state and its content state through the
 * presenter's layout. It is also the listener object that the adapter casts in order to reach the
 * presenter.
 */
package app.listing.attributes.overview;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.AttributesOverviewLayout;

import app.listing.attributes.overview.adapter.AttributesOverviewAdapter;

public class AttributesOverviewViewState implements AttributesOverviewAdapter.AttributesOverviewListener {
    public final AttributesOverviewPresenter presenter;

    public AttributesOverviewViewState(AttributesOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Hides the list and the loading view and shows the no-internet view; the adapter calls this
     * after a load failure. Returns early while no layout is attached.
     */
    public void showLoadingState() {
        AttributesOverviewLayout layout = presenter.layout;

        if (layout == null) {
            return;
        }

        layout.recyclerView.setVisibility(View.GONE);
        layout.loadingView.setVisibility(View.GONE);
        layout.noInternetView.setVisibility(View.VISIBLE);

    }

    /**
     * Called after a successful load to hide the loading and no-internet views and reveal the
     * list. Does nothing while no layout is attached.
     */
    public void showContentState() {
        AttributesOverviewLayout layout = presenter.layout;

        if (layout == null) {
            return;
        }

        layout.loadingView.setVisibility(View.GONE);
        layout.noInternetView.setVisibility(View.GONE);
        layout.recyclerView.setVisibility(View.VISIBLE);
    }
}
