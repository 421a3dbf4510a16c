/*
 * Shows the forgot-password flow as a dialog: the launching intent's extras become the arguments
 * of a new ForgotPasswordFragment, which a DialogBuilder shows with a title and a close button and
 * then gives a bottom-entry animation; the caller's dismiss listener is handed to the builder.
 */
package com.etsy.android.soe.ui.auth;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.auth.ForgotPasswordFragment;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOEDialogActivity;

import net.melsatia.Marker;
import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

/**
 * A short dialog that leads the user through a "Forgot Password" workflow.
 */
public class ForgotPasswordDialogActivity extends SOEDialogActivity implements Marker {

    @Override
    public void showDialog(DialogInterface.OnDismissListener l) {
        // With no launching intent, args stays null and the fragment gets null arguments.
        Bundle args = (getIntent() != null ? getIntent().getExtras() : null);
        DialogBuilder dialogBuilder = Navigator.createFromContext(this).createDialog();
        dialogBuilder.dismissListener = l;
        dialogBuilder.args = args;
        Fragment forgotPasswordDialogFragment = new ForgotPasswordFragment();
        forgotPasswordDialogFragment.setArguments(dialogBuilder.args);
        String title = dialogBuilder.activity.getString(R.string.forgot_password_title);
        // The animation style is set on the object that showDialog returns, after the show call
        // has been made.
        dialogBuilder.showDialog(title, forgotPasswordDialogFragment, getString(R.string.close_all_caps), null, true).dialogAnimation = R.style.DialogAnimBottom;
    }
}
