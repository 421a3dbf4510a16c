package com.etsy.android.soe.ui.shopedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TrackingBaseDialogFragment;
import com.etsy.android.uikit.view.CharacterCounterView;

/**
 * A dialog for editing one text field of the shop: the field, a counter of the characters left,
 * a help text and an error line. Subclasses set the hint, limit and save action.
 */
public abstract class BaseShopTextEditDialogFragment extends TrackingBaseDialogFragment {

    public View mView;
    public EditText mEditText;
    public CharacterCounterView mCharacterCounter;
    public TextView mHelpText;
    public TextView mErrorText;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_shop_edit_text, container, false);
        mEditText = mView.findViewById(R.id.edit_text);
        mCharacterCounter = mView.findViewById(R.id.character_counter);
        mHelpText = mView.findViewById(R.id.help_text);
        mErrorText = mView.findViewById(R.id.error_text);
        return mView;
    }

    /** The text as entered, without leading and trailing blanks. */
    public String getInputText() {
        return mEditText.getText().toString().trim();
    }

    /** Shows the message under the field. */
    public void showError(String message) {
        mErrorText.setText(message);
        mErrorText.setVisibility(View.VISIBLE);
    }
}
