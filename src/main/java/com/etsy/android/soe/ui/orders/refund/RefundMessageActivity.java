/*
 * Shows a dialog that hosts RefundMessageFragment for editing the buyer message, seeded with the
 * text passed in under "message". The caller's dismiss listener is attached so closing the dialog
 * is reported back, and the dialog opens with a bottom animation.
 */
package com.etsy.android.soe.ui.orders.refund;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOEDialogActivity;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

public class RefundMessageActivity extends SOEDialogActivity {

    @Override
    public void showDialog(DialogInterface.OnDismissListener listener) {
        DialogBuilder builder = Navigator.createFromContext(this).createDialog();
        // Closing the dialog is reported through the listener the caller supplies.
        builder.dismissListener = listener;
        String message = getIntent().getStringExtra("message");
        Fragment fragment = new RefundMessageFragment();
        // Passes the current text so the editor opens with it.
        builder.args.putString("message", message);
        fragment.setArguments(builder.args);
        builder.showDialog(builder.activity.getString(R.string.message_to_buyer), fragment,
            builder.activity.getString(R.string.done), null, true).dialogAnimation = R.style.DialogAnimBottom;
    }
}
