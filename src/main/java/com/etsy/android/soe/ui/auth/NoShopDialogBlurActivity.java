package com.etsy.android.soe.ui.auth;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

public class NoShopDialogBlurActivity extends BaseDialogActivity {

    private Bundle extras;

    @Override
    protected void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        // Extras stay null when there is no intent or it has none; the no-shop dialog then gets
        // null arguments.
        if (getIntent() != null) {
            this.extras = getIntent().getExtras();
        }
        DialogBuilder dialogs = Navigator.createFromContext(this).createDialog();
        if (this.extras != null) {
            dialogs.args = this.extras;
        }
        // Open takes the user to the seller site to start a shop (a host-less path, resolved
        // against the app's web host); cancel only closes the dialog.
        dialogs.createTrioDialogWithDismiss(new SOETrioDialogFragment.SimpleButtonCallback() {
            @Override
            public void onYes() {
                Navigator.createActivityNavigator(NoShopDialogBlurActivity.this).openUri(Uri.parse("/sell"), true);
            }
        }, R.string.open, R.string.cancel, getString(R.string.signin_no_shop_prompt), onDismissListener);
    }
}
