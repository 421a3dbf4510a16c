/*
 * Holds the numeric attribute editor's views. After inflation it looks up the input field, error
 * label, suggestion label and helper text, then exposes helpers to read and write the field and to
 * show errors.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.numeric;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.etsy.android.soe.R;

public class AttributesNumericLayout extends LinearLayout {

    public TextView helperText;
    public TextView suggestionLabel;
    public EditText editText;
    public TextView errorLabel;

    public AttributesNumericLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null or empty message hides and clears the label; any other message shows it.
     */
    public void showError(@Nullable String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            errorLabel.setVisibility(GONE);
            errorLabel.setText("");
        } else {
            errorLabel.setVisibility(VISIBLE);
            errorLabel.setText(errorMessage);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns an empty string rather than null when the field is unbound or holds no text.
     */
    public String getValue() {
        String value = "";

        if ((editText != null) && (editText.getText() != null)) {
            value = editText.getText().toString();
        }

        return value;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        editText = (EditText) findViewById(R.id.textinputedittext_attribute_edittext);
        errorLabel = (TextView) findViewById(R.id.error_label_attribute_numeric);
        suggestionLabel = (TextView) findViewById(R.id.textview_attributes_numeric_suggestion_label);
        helperText = (TextView) findViewById(R.id.textview_attributes_numeric_helper_text);
        // Requires animateLayoutChanges in the layout XML, because getLayoutTransition is
        // otherwise null; it animates size changes when the labels appear or disappear.
        getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * The value must be non-null. The cursor is placed after the last character, so "12.5" puts it
     * at index 4.
     */
    public void setValue(String value) {
        editText.setText(value);
        editText.setSelection(value.length());
    }

}
