/*
 * Runs tap-to-rearrange as a two-tap cycle on the shared adapter state: the first tap enters
 * rearrange mode and stores the tapped position in dragFromPosition, and the next tap moves that
 * image onto the tapped position through moveItem before returning to normal mode.
 */
package app.listing.images.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;

import app.di.network.ServiceLocator;
import app.ui.click.SafeClickListener;

// taps on a thumbnail pick it up, a second tap drops it at the tapped position
public class RearrangeClickListener extends SafeClickListener {

    public final ListingImageAdapter adapter;
    /**
     * The holder is kept instead of a position so each tap reads its current adapter position,
     * which stays correct after items have moved.
     */
    public final RecyclerView.ViewHolder holder;

    public RearrangeClickListener(ListingImageAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override public void logClickTracking() {
        setAnalyticsAttribute(AnalyticsLogAttribute.PAGE_NAME, adapter.pageName);
    }

    @Override
    public void onSafeClick(View v) {
        int newPosition = holder.getAdapterPosition();
        int existing = adapter.items.size();
        // A detached or stale holder can report -1 or a position past the list; such taps are
        // logged and ignored.
        if (newPosition < 0 || newPosition >= existing) {
            ServiceLocator.INSTANCE.getListingRepository().logErrorWithNamespace("shop_rearrange", "View click found invalid adapter position");
            return;
        }
        if (adapter.mode == ListingImageAdapter.MODE_REARRANGE &&
                adapter.dragFromPosition >= 0 &&
                adapter.dragFromPosition < existing) {
            if (adapter.dragFromPosition != newPosition) {
                // time to do a move!
                ListingImageAdapter.moveItem(adapter, adapter.dragFromPosition, newPosition, false);
            }
            // Tapping the picked image a second time skips the move but still leaves rearrange
            // mode and clears the picked position.
            ListingImageAdapter.setMode(adapter, ListingImageAdapter.MODE_NORMAL);
            adapter.dragFromPosition = -1;
        } else {
            // enter rearrange mode!
            ListingImageAdapter.setMode(adapter, ListingImageAdapter.MODE_REARRANGE);
            adapter.dragFromPosition = newPosition;
        }
    }
}
