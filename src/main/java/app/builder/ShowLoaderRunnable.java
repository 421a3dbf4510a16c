package app.builder;

import com.etsy.android.uikit.EndlessRecyclerViewListFragment;

/**
 * Appends a type 503 trailing placeholder to the fragment's adapter; HideLoaderRunnable removes
 * it.
 */
public class ShowLoaderRunnable implements Runnable {

    public final EndlessRecyclerViewListFragment fragment;

    public ShowLoaderRunnable(EndlessRecyclerViewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.addTrailingPlaceholder(503);
    }
}
