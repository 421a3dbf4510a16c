/*
 * Opens the bulk-edit dialog for the listings and the edit type passed in the launching intent. It
 * reads the Parcels-wrapped listing_ids extra and the type extra. It then has the navigator's
 * dialog builder show a dialog that hosts the matching bulk-edit fragment, with a plural title
 * resource and a button label resource for that type. The dismiss listener is handed to the
 * builder so that the caller hears when the dialog closes.
 */
package com.etsy.android.soe.ui.fentevan.bulkedit;

import android.content.DialogInterface;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOEDialogActivity;

import java.util.Collection;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;
import net.melsatia.Marker;
import org.parceler.Parcels;

public class BulkEditDialogActivity extends SOEDialogActivity implements Marker {
    @SuppressWarnings("unchecked")
    @Override
    public void showDialog(DialogInterface.OnDismissListener dismissListener) {
        final Collection<EtsyId> listingIds = (Collection<EtsyId>) Parcels.unwrap(getIntent().getParcelableExtra("listing_ids"));
        // type must be present, because switching on a null enum throws NullPointerException.
        final BulkEditType type = (BulkEditType) getIntent().getSerializableExtra(
                "type");
        final DialogBuilder dialogBuilder = Navigator.createFromContext(this).createDialog();
        dialogBuilder.dismissListener = dismissListener;
        // Each case pairs a fragment with its title plural and button string; a type not listed
        // here shows no dialog.
        switch (type) {
            case PUBLISH:
                dialogBuilder.createBulkEditDialog(
                        listingIds,
                        new PublishFragment(),
                        R.plurals.bulk_edit_publish_title,
                        R.string.publish);
                break;
            case RENEW:
                dialogBuilder.createBulkEditDialog(
                        listingIds,
                        new RenewFragment(),
                        R.plurals.bulk_edit_renew_title,
                        R.string.renew);
                break;
            case ACTIVATE:
                dialogBuilder.createBulkEditDialog(
                        listingIds,
                        new ActivateFragment(),
                        R.plurals.bulk_edit_activate_title,
                        R.string.activate);
                break;
            case DEACTIVATE:
                dialogBuilder.createBulkEditDialog(
                        listingIds,
                        new DeactivateFragment(),
                        R.plurals.bulk_edit_deactivate_title,
                        R.string.deactivate);
                break;
            case DELETE:
                dialogBuilder.createBulkEditDialog(
                        listingIds,
                        new DeleteFragment(),
                        R.plurals.bulk_edit_delete_title,
                        R.string.delete);
        }
    }
}
