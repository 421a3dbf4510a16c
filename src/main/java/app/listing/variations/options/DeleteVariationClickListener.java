/*
 * Dialog button handler that confirms a deletion: it closes the fragment's delete dialog and then
 * asks the fragment's presenter to delete the variation.
 */
package app.listing.variations.options;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsV2Fragment;

public class DeleteVariationClickListener implements DialogInterface.OnClickListener {
    public final VariationOptionsV2Fragment fragment;

    public DeleteVariationClickListener(final VariationOptionsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        fragment.deleteDialog.dismiss();
        // Dismissal comes first, so the dialog is already closed when the deletion runs.
        fragment.presenter.deleteVariation();
    }
}
