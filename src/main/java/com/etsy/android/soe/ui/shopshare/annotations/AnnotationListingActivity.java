/*
 * Shows the listing picker as a dialog. AnnotationListingFragment receives the dialog builder's
 * arguments, which include DIALOG_CANCEL set to false. The caller's dismiss listener is attached
 * before the dialog is shown.
 */
package com.etsy.android.soe.ui.shopshare.annotations;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOEDialogActivity;

import dialog.plain.CustomDialogFragment;
import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

public class AnnotationListingActivity extends SOEDialogActivity {
    @Override
    public void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        final DialogBuilder builder = Navigator.createFromContext(this).createDialog();
        builder.dismissListener = onDismissListener;
        builder.args.putBoolean("DIALOG_CANCEL", false);
        Fragment fragment = new AnnotationListingFragment();
        fragment.setArguments(builder.args);
        CustomDialogFragment result = builder.showDialog(null, fragment, null, null, false);
        // Header mode and the bottom overshoot animation are set on the dialog fragment that
        // showDialog returns, after the dialog has been requested.
        result.headerMode = 1;
        result.dialogAnimation = R.style.DialogAnimBottom_OvershootLowTension;
    }
}
