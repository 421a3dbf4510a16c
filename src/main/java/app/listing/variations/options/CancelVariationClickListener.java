/*
 * Dialog button handler that only closes the fragment's delete dialog and leaves the variation
 * untouched.
 */
package app.listing.variations.options;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsV2Fragment;

public class CancelVariationClickListener implements DialogInterface.OnClickListener {
    public final VariationOptionsV2Fragment fragment;

    public CancelVariationClickListener(final VariationOptionsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // deleteDialog is read when the button is clicked, so the fragment must have assigned it
        // before the dialog is shown.
        fragment.deleteDialog.dismiss();
    }
}
