package com.etsy.android.soe.ui.auth;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

public class ForgotPasswordDialogBlurActivity extends BaseDialogActivity {

    private Bundle extras;

    @Override
    protected void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        // Extras stay null when there is no intent or it has none; they are passed on as the
        // forgot-password dialog's arguments.
        if (getIntent() != null) {
            this.extras = getIntent().getExtras();
        }
        ActivityNavigator.from(this).dialogs().setOnDismissListener(onDismissListener).withArgs(this.extras).showForgotPassword();
    }
}
