/*
 * Runs when the delete confirmation is accepted: it maps the adapter position to a cursor row,
 * deletes that image through ProviderUtils, records the edit and flags the fragment as having
 * changes.
 */
package app.listing.images.edit;

import android.database.Cursor;

import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment;
import com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment;

import app.data.util.ProviderUtils;

public class DeleteConfirmAction extends SOETrioDialogFragment.SimpleButtonCallback {
    public final ListingImageRecyclerFragment.AdapterCallback listener;
    public final int position;

    public DeleteConfirmAction(ListingImageRecyclerFragment.AdapterCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onYes() {
        ListingImageRecyclerFragment fragment = listener.fragment;
        // the cursor has no entry for the add image entry at the front
        int index = position - 1;
        Cursor item = (Cursor) fragment.cursorAdapter.getItem(index);
        if (item != null) {
            // Column 1 of the row is read as the image id, which is used both for the delete and
            // for marking the edit.
            String imageId = item.getString(1);
            // Column 6 of the same row and the cursor's current row count are passed along with
            // the id.
            ProviderUtils.deleteListingImage(fragment.contentResolver, fragment.listingId, imageId, item.getInt(6),
                    fragment.cursorAdapter.getCount());
            ProviderUtils.markEdited(fragment.getActivity(), fragment.listingId + "_edit", imageId);
            fragment.hasChanges = true;
        }
    }
}
