/*
 * Material text field wrapper that builds its own TextInputEditText child in the constructor and
 * hands it out through getEditTextView.
 */
package app.address.form;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddressTextInputLayout extends TextInputLayout {

    public TextInputEditText editText;

    public AddressTextInputLayout(Context context) {
        super(context, null);
        // -2 is WRAP_CONTENT width and -1 is MATCH_PARENT height, and weight 1 shares leftover row
        // space evenly with weighted siblings.
        setLayoutParams(new LinearLayout.LayoutParams(-2, -1, 1.0f));
        TextInputEditText textInputEditText = new TextInputEditText(getContext(), null);
        this.editText = textInputEditText;
        addView(textInputEditText);
    }

    public TextInputEditText getEditTextView() {
        return this.editText;
    }
}
