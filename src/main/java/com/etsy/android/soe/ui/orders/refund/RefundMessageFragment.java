/*
 * Edits the optional buyer message: it prefills the field from its "message" argument, shows the
 * keyboard, and returns the text under "message" with result code 911, which RefundFragment
 * checks.
 */
package com.etsy.android.soe.ui.orders.refund;

import android.content.Intent;
import android.os.Bundle;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TextEditFragment;
import app.util.AppHelpers;


public class RefundMessageFragment extends TextEditFragment {

    /**
     * Matched by RefundFragment.onActivityResult to accept the edited message.
     */
    static final int RESULT_MESSAGE = 911;

    @Override
    public void onHelpButtonClicked() {
        Intent data = new Intent();
        data.putExtra("message", getInputText());
        // The result is set on the hosting activity before the dialog is dismissed.
        getActivity().setResult(RESULT_MESSAGE, data);
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no "message" argument the field starts empty and shows only the hint.
        if (getArguments().containsKey("message")) {
            setInputText(getArguments().getString("message"));
        }
        editText.setHint(R.string.your_optional_message);
        AppHelpers.showKeyboardDelayed(editText);
    }
}
