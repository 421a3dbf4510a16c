/*
 * Opens the private-note editor as a dialog. It reads the receipt and any existing note from the
 * intent under OrderPrivateNoteFragment's keys, puts them into the dialog arguments of a new
 * OrderPrivateNoteFragment, and builds a dialog titled with the private-note string, with a save
 * button and a bottom dialog animation. The dismiss listener passed in is set on the dialog
 * builder.
 */
package com.etsy.android.soe.ui.orders;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.UserNote;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOEDialogActivity;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

public class OrderPrivateNoteActivity extends SOEDialogActivity {

    @Override
    public void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        Receipt receipt = (Receipt)getIntent().getSerializableExtra(OrderPrivateNoteFragment.ARG_RECEIPT);
        // The note may be absent; the fragment then reports a different result code when saving.
        UserNote userNote = (UserNote)getIntent().getSerializableExtra(OrderPrivateNoteFragment.ARG_PRIVATE_NOTE);

        DialogBuilder dialogBuilder = Navigator.createFromContext(this).createDialog();
        dialogBuilder.dismissListener = onDismissListener;
        Fragment fragment = new OrderPrivateNoteFragment();

        dialogBuilder.args.putSerializable(OrderPrivateNoteFragment.ARG_RECEIPT, receipt);
        dialogBuilder.args.putSerializable(OrderPrivateNoteFragment.ARG_PRIVATE_NOTE, userNote);
        fragment.setArguments(dialogBuilder.args);

        dialogBuilder.createDialogWithButtonRes(dialogBuilder.activity.getString(R.string.private_note),
                        fragment,
                        R.string.save_order_private_note,
                        null,
                        false).dialogAnimation = R.style.DialogAnimBottom;
    }
}
