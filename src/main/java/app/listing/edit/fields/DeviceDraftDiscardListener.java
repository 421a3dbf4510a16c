/*
 * Dialog button handler that closes the edit fragment's dialog, then either deletes the device
 * draft and finishes the activity, or shows dialog 5 when the listing is not a device draft.
 */
package app.listing.edit.fields;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.cleanup.ListingDraftHelper;

public class DeviceDraftDiscardListener implements DialogInterface.OnClickListener {
    public final EditListingFragment listingFragment;

    public DeviceDraftDiscardListener(EditListingFragment listingFragment) {
        this.listingFragment = listingFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed first, so the dialog is closed on both paths before the activity finishes or
        // the next dialog opens.
        listingFragment.dialog.dismiss();
        if (listingFragment.listing.isDeviceDraft()) {
            ListingDraftHelper.deleteDeviceEditListing(listingFragment.getActivity().getContentResolver(), "-1");
            listingFragment.getActivity().finish();
        } else {
            listingFragment.showDialog(5);
        }
    }
}
