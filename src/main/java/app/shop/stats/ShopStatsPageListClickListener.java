/*
 * Handles a tap on a stats page list entry. It gives the owning fragment this listener's adapter
 * and the tapped view, then calls its onEntryClicked. The fragment is reached only through a weak
 * holder, so a click after the fragment has been collected does nothing.
 */
package app.shop.stats;

import android.view.View;

import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment;

import app.listing.gallery.ContextBaseAdapter;
import app.ui.listeners.SafeClickListener;

public class ShopStatsPageListClickListener extends SafeClickListener {

    public final ShopStatsPageListFragment.WeakFragmentHolder fragmentRef;
    public final ContextBaseAdapter statsRequest;

    public ShopStatsPageListClickListener(ShopStatsPageListFragment.WeakFragmentHolder fragmentRef, ContextBaseAdapter statsRequest) {
        this.fragmentRef = fragmentRef;
        this.statsRequest = statsRequest;
    }

    @Override
    public void onViewClick(final View view) {
        final ShopStatsPageListFragment fragment = fragmentRef.fragmentRef.get();
        if (fragment == null) {
            return;
        }

        // Both fields are set before onEntryClicked runs, so that call reads this click's adapter
        // and view rather than those left by an earlier click.
        fragment.adapter = statsRequest;
        fragment.loadingView = view;
        fragment.onEntryClicked();
    }
}
