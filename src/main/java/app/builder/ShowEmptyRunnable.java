package app.builder;

import com.etsy.android.uikit.EndlessRecyclerViewListFragment;

/**
 * Appends a type 502 trailing placeholder to the fragment's adapter; HideEmptyRunnable removes it.
 */
public class ShowEmptyRunnable implements Runnable {

    public final EndlessRecyclerViewListFragment fragment;

    public ShowEmptyRunnable(EndlessRecyclerViewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.addTrailingPlaceholder(502);
    }
}
