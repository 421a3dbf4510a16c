/*
 * Dialog button listener that closes the dialog it is attached to.
 */
package app.network.endpoints;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.account.UserAccountEditFullNameFragment;

/**
 * Dismisses the dialog when clicked
 */
public class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * The fragment argument is accepted but not stored.
     */
    public DismissClickListener(UserAccountEditFullNameFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog whichever button index arrives in which.
        dialog.dismiss();
    }
}
