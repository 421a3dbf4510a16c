/*
 * A vertical layout holding the value field, unit spinner, error, suggestion and helper labels,
 * with child views looked up once inflation finishes. Callers read and write the value through it
 * and toggle the error text. Visibility changes animate through the layout transition enabled at
 * inflation.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.unit;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.etsy.android.soe.R;

/**
 * View for attributes whose value consists of a value/unit pair; for example, 1 inch.
 */
public class AttributesUnitLayout extends LinearLayout {

    /**
     * All five views are null until onFinishInflate runs.
     */
    public EditText editText;
    public TextView errorLabel;
    public Spinner unitSpinner;
    public TextView suggestionLabel;
    public TextView helperText;

    public AttributesUnitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorText(String errorText) {
        // A null or empty message hides the label and clears its text, so a hidden label never
        // keeps stale text.
        if (TextUtils.isEmpty(errorText)) {
            errorLabel.setVisibility(GONE);
            errorLabel.setText("");
        } else {
            errorLabel.setVisibility(VISIBLE);
            errorLabel.setText(errorText);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public Spinner getUnitSpinner() {
        return unitSpinner;
    }

    public String getValue() {
        // Returns "" rather than null when the field is not bound yet or has no text.
        return (editText != null && editText.getText() != null) ? editText.getText().toString() : "";
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        editText = findViewById(R.id.textinputedittext_attribute_unit);
        errorLabel = findViewById(R.id.error_label_attribute_unit);
        unitSpinner = findViewById(R.id.spinner_attributes_unit);
        suggestionLabel = findViewById(R.id.textview_attributes_unit_suggestion_label);
        helperText = findViewById(R.id.textview_attributes_unit_helper_text);

        // The layout needs a LayoutTransition, for example from animateLayoutChanges, for this
        // call to work. CHANGING makes siblings animate when the error or suggestion labels change
        // size or visibility.
        getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    }

    public void setValue(String value) {
        editText.setText(value);
        // Moves the cursor to the end, so "12" leaves it at offset 2; a null value would throw
        // here.
        editText.setSelection(value.length());
    }
}
