package app.builder;

import com.etsy.android.uikit.EndlessRecyclerViewListFragment;

/**
 * Removes the last trailing placeholder of type 503. Does nothing if there is none.
 */
public class HideLoaderRunnable implements Runnable {

    public final EndlessRecyclerViewListFragment fragment;

    public HideLoaderRunnable(EndlessRecyclerViewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.removeTrailingPlaceholder(503);
    }
}
