/*
 * Shows the support-feedback form as a dialog, with the intent extras passed to the dialog builder
 * as args. The dialog's button calls send on the fragment. The screen closes through
 * onFinishRequested, and activity results are passed on to the fragment tagged
 * supportFeedbackCompose.
 */
package com.etsy.android.soe.ui.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.nav.ActivityNavigator;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;
import net.melsatia.Marker;
public class SupportFeedbackActivity extends BaseDialogActivity implements ActivityCloseListener, Marker {

    private Bundle extras;

    @Override
    protected void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        if (getIntent() != null) {
            this.extras = getIntent().getExtras();
        }
        DialogBuilder dialogs = Navigator.createFromContext(this).createDialog();
        dialogs.dismissListener = onDismissListener;
        dialogs.args = this.extras;
        // Declared final so the button's lambda calls send on this same instance that the dialog
        // displays.
        final SupportFeedbackFragment feedback = new SupportFeedbackFragment();
        // The dialog stays up while the message is sent; the fragment closes this screen once it is.
        dialogs.showDialog(getString(R.string.supportfeedback_compose_new_title), feedback,
                getString(R.string.supportfeedback_button), v -> feedback.send(), true).dismissOnOk = false;
    }

    @Override
    public void onFinishRequested() {
        // ActivityCloseListener callback: whoever holds this listener decides when to close, and
        // closing just finishes the activity.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only if a fragment is attached under this tag. Otherwise only the
        // base class handles them.
        Fragment frag = getSupportFragmentManager().findFragmentByTag("supportFeedbackCompose");
        if (frag != null) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
    }
}
