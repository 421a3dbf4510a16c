package app.builder;

import com.etsy.android.uikit.EndlessRecyclerViewListFragment;

/**
 * Removes the last trailing placeholder of type 502. Does nothing if there is none.
 */
public class HideEmptyRunnable implements Runnable {

    public final EndlessRecyclerViewListFragment fragment;

    public HideEmptyRunnable(EndlessRecyclerViewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.removeTrailingPlaceholder(502);
    }
}
