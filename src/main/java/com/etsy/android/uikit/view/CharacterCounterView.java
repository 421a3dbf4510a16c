package com.etsy.android.uikit.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows how many characters the observed field holds out of its maximum, as "count/max", and
 * follows every edit of the field.
 */
public class CharacterCounterView extends AppCompatTextView implements TextWatcher {

    public TextView observable;
    public int maxChars;

    public CharacterCounterView(Context context) {
        super(context);
    }

    public CharacterCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts this field from now on; a field observed before is let go.
     */
    public void setObservable(EditText field) {
        if (observable != null) {
            observable.removeTextChangedListener(this);
        }
        observable = field;
        if (field != null) {
            field.addTextChangedListener(this);
        }
        updateCount();
    }

    public void setMaxChars(int maxChars) {
        this.maxChars = maxChars;
        updateCount();
    }

    /** Whether the field holds more characters than allowed. */
    public boolean isOverLimit() {
        return observable != null && observable.length() > maxChars;
    }

    public void updateCount() {
        int count = observable != null ? observable.length() : 0;
        setText(String.format(Locale.getDefault(), "%d/%d", count, maxChars));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateCount();
    }
}
