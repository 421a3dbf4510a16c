package com.etsy.android.uikit.ui.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.CharacterCounterView;

import app.util2.TextHelpers;
import app.resources.ViewIds;

/**
 * A dialog fragment with a text field whose text can be read back.
 */
public abstract class TextEditDialogFragment extends NetworkBaseDialogFragment {
    /**
     * Only read while createContentView runs, so it must be set before then.
     */
    public boolean hasDecimalFields = false;
    public CharacterCounterView characterCounter;
    public TextView errorText;
    public EditText editText;
    /** The line under the field, for counts and hints. */
    public TextView countText;
    /**
     * Whether the keyboard offers its default action (done) for the field. Only read while
     * createContentView runs; without it the key does nothing.
     */
    public boolean enableDefaultAction = true;

    /**
     * Every call inflates a fresh layout and replaces the stored view references.
     */
    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        View inflated = layoutInflater.inflate(R.layout.fragment_shop_edit_about_photo, container, false);
        editText = inflated.findViewById(ViewIds.edit_text);
        TextView helpSubtext = inflated.findViewById(ViewIds.help_subtext);
        countText = helpSubtext;
        if (!enableDefaultAction) {
            editText.setImeOptions(EditorInfo.IME_ACTION_NONE);
        }
        errorText = inflated.findViewById(ViewIds.error_text);
        View helpButton = inflated.findViewById(ViewIds.help_button);
        this.characterCounter = inflated.findViewById(ViewIds.character_counter);

        if (hasDecimalFields) {
            TextView beforeDecimal = inflated.findViewById(ViewIds.before_decimal_text);
            TextView afterDecimal = inflated.findViewById(ViewIds.after_decimal_text);
        }

        return inflated;
    }

    /**
     * editText must have been set by createContentView first.
     */
    public String getInputText() {
        return TextHelpers.getTrimmedText(editText);
    }

    /**
     * The field's text as typed, untrimmed.
     */
    public String getTitleText() {
        return editText.getText().toString();
    }


}
