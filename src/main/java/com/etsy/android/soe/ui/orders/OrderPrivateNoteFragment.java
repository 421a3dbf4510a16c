/*
 * Edits an order's private note inside a dialog. The receipt and any existing note arrive as
 * arguments, and the existing text prefills the input. When the dialog calls onHelpButtonClicked,
 * the text, receipt and note go back to the activity with one of three result codes, chosen by
 * whether a note already existed and whether the new text is meaningful.
 */
package com.etsy.android.soe.ui.orders;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.UserNote;
import com.etsy.android.uikit.ui.core.TextEditFragment;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;

import app.data.util.TextUtils2;
import app.ui.text.TextWatcherAdapter;
import app.ui.nav.Navigator;

public class OrderPrivateNoteFragment extends TextEditFragment {

    public static final String ARG_RECEIPT = "order_receipt";
    public static final String ARG_PRIVATE_NOTE = "order_private_note";

    public Receipt receipt;
    public UserNote userNote;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (userNote != null) {
            setInputText(userNote.getNote());
        }
        // The dialog opens with its save disabled; an edit of the note enables it.
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                ((IDialogFragment) getParentFragment()).setOkButtonEnabled(true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // The arguments must be non-null; missing keys give null fields.
        receipt = (Receipt)args.getSerializable(ARG_RECEIPT);
        userNote = (UserNote)args.getSerializable(ARG_PRIVATE_NOTE);

        numeric = false;
    }

    @Override
    public String getTrackingName() {
        return "order_private_note";
    }

    @Override
    public void onHelpButtonClicked() {
        // The text and receipt are always returned. With no prior note the code is 932. With a
        // prior note, the note is added and the code is 952 for meaningful text, otherwise 942.
        Intent data = new Intent();
        String note = getInputText();
        data.putExtra("order_private_note_text", note);
        data.putExtra(ARG_RECEIPT, receipt);
        if (userNote == null) {
            getActivity().setResult(932, data);
        } else {
            data.putExtra(ARG_PRIVATE_NOTE, userNote);
            if (TextUtils2.hasMeaningfulText(note)) {
                getActivity().setResult(952, data);
            } else {
                getActivity().setResult(942, data);
            }
        }
        // The result is set before navigating back, so the caller receives it when this screen
        // closes.
        Navigator.createFromContext(getActivity()).goBack();
    }
}
