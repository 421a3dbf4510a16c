/*
 * Opens the dialog for editing one listing field, using the "type" and "listing_id_string" intent
 * extras. Types 4 (tags) and 5 (materials) get an EditChipsFragment in a dialog with a "done"
 * button, a matching title and a tracking name. Every other type goes to the builder's standard
 * edit-listing dialog. The caller's dismiss listener is attached in both cases.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOEDialogActivity;

import net.melsatia.Marker;
import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

public class EditListingFieldActivity extends SOEDialogActivity implements Marker {
    @Override
    public void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        int type = getIntent().getIntExtra("type", 0);
        String listingId = getIntent().getStringExtra("listing_id_string");
        // A missing "type" extra defaults to 0, which takes this general-dialog path.
        if (type != 4 && type != 5) {
            DialogBuilder editDialogBuilder = Navigator.createFromContext(this).createDialog();
            editDialogBuilder.dismissListener = onDismissListener;
            editDialogBuilder.createEditListingDialog(listingId, type);
            return;
        }

        DialogBuilder dialogBuilder = Navigator.createFromContext(this).createDialog();
        dialogBuilder.dismissListener = onDismissListener;

        String overlayTitle = "";
        String trackingName = null;

        Fragment editChipsFragment = new EditChipsFragment();
        // These args become the EditChipsFragment arguments, which its onCreate reads under the
        // same keys.
        dialogBuilder.args.putString("listing_id_string", listingId);
        dialogBuilder.args.putInt("type", type);

        switch (type) {
            case 4: // tags
                overlayTitle = dialogBuilder.activity.getString(R.string.add_tags);
                trackingName = "edit_listing_tags";
                break;
            case 5: // materials
                overlayTitle = dialogBuilder.activity.getString(R.string.add_materials);
                trackingName = "edit_listing_materials";
                break;
            default:
                break;
        }

        // Type is always 4 or 5 at this point, so a tracking name is always added; the null check
        // only matters for the default case.
        if (trackingName != null) {
            dialogBuilder.args.putString("TRACKING_NAME", trackingName);
        }

        editChipsFragment.setArguments(dialogBuilder.args);
        // The dialog slides in from the bottom through the DialogAnimBottom style.
        dialogBuilder.showDialog(overlayTitle, editChipsFragment, dialogBuilder.activity.getString(R.string.done), null, true)
            .dialogAnimation = R.style.DialogAnimBottom;
    }
}
