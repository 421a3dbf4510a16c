/*
 * Shows the forgot-password form in a dialog hosted by a BaseDialogActivity, handing it the
 * launching intent's extras and the dismiss listener supplied by the base class.
 */
package com.etsy.android.soe.ui.auth;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.lib.auth.ForgotPasswordFragment;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.BaseDialogActivity;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

public class ForgotPasswordDialogBlurActivity extends BaseDialogActivity {

    private Bundle extras;

    @Override
    protected void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        // extras stays null when there is no intent or the intent carries no extras, and the
        // fragment then gets null arguments.
        if (getIntent() != null) {
            this.extras = getIntent().getExtras();
        }
        DialogBuilder dialogs = Navigator.createFromContext(this).createDialog();
        dialogs.dismissListener = onDismissListener;
        dialogs.args = this.extras;
        ForgotPasswordFragment forgotPassword = new ForgotPasswordFragment();
        forgotPassword.setArguments(dialogs.args);
        // Title and close text come from string resources, and the bottom animation style is set
        // on the value that showDialog returns.
        dialogs.showDialog(getString(R.string.forgot_password_title), forgotPassword, getString(R.string.close_all_caps), null, true).dialogAnimation = R.style.DialogAnimBottom;
    }
}
