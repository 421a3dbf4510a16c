/*
 * Handles a tap on a thumbnail's remove button: outside normal mode it does nothing, otherwise it
 * opens a yes/no confirmation dialog whose yes callback, DeleteConfirmAction, deletes the image at
 * the stored position.
 */
package app.listing.images.edit;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment;

import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

// the remove button of a thumbnail, only active in normal mode
public class DeleteClickListener extends SafeClickListener {
    public final ListingImageAdapter adapter;
    /**
     * Adapter position captured when the thumbnail was bound; it counts the leading add-image
     * cell, which is why DeleteConfirmAction subtracts one from it.
     */
    public final int position;

    public DeleteClickListener(ListingImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void logClickTracking() {
        setAnalyticsAttribute(AnalyticsLogAttribute.PAGE_NAME, adapter.pageName);
    }

    @Override public void onSafeClick(View v) {
        if (adapter.mode == ListingImageAdapter.MODE_NORMAL) {
            ListingImageRecyclerFragment.AdapterCallback entry =
                    (ListingImageRecyclerFragment.AdapterCallback) adapter.listener;
            Navigator
                .createFromContext(entry.fragment.getActivity())
                .createDialog()
                    .createTrioDialog(new DeleteConfirmAction(entry, position),
                    R.string.yes, R.string.no, 0,
                    entry.fragment.getString(R.string.listing_images_delete_confirm));
        }
    }
}
