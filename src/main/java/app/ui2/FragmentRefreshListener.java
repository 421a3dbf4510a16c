/*
 * Forwards a swipe-to-refresh gesture to the loading list fragment it was built with.
 */
package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.soe.ui.SOELoadingListFragment;

/**
 * Listens for refresh event from SwipeRefreshLayout
 */
public class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SOELoadingListFragment fragment;

    public FragmentRefreshListener(SOELoadingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh handling is left to the fragment.
        this.fragment.onRefreshRequested();
    }
}
