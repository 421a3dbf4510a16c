package com.etsy.android.uikit.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows how many characters of the observed text field are still free, as "n" of the limit; the
 * count goes negative once the text is over the limit.
 */
public class CharacterCounterView extends AppCompatTextView {

    private TextView observed;
    private int maxChars;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            update();
        }
    };

    public CharacterCounterView(Context context) {
        super(context);
    }

    public CharacterCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharacterCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts the characters of this field from now on.
     */
    public void setObservable(TextView field) {
        if (observed != null) {
            observed.removeTextChangedListener(watcher);
        }
        observed = field;
        if (field != null) {
            field.addTextChangedListener(watcher);
        }
        update();
    }

    public void setMaxChars(int maxChars) {
        this.maxChars = maxChars;
        update();
    }

    public boolean isOverLimit() {
        return observed != null && observed.length() > maxChars;
    }

    private void update() {
        int used = observed != null ? observed.length() : 0;
        setText(String.valueOf(maxChars - used));
    }
}
