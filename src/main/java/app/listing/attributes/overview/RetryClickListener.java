/*
 * Click handler that restarts the attribute load by calling the adapter's loadItems through the
 * presenter, which must already hold an adapter.
 */
package app.listing.attributes.overview;

import android.view.View;

import app.ui.listeners.SafeClickListener;

public class RetryClickListener extends SafeClickListener {

    public final AttributesOverviewPresenter presenter;

    public RetryClickListener(AttributesOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewClick(View view) {
        presenter.adapter.loadItems();
    }
}
