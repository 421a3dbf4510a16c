package app.mobile.core.ui.view;

import android.text.Editable;

import app.ui.text.TextWatcherAdapter;

/**
 * A TextWatcher for callers that only need to know that the text changed, not how: every edit
 * calls onTextChange once it is done.
 */
public abstract class SimpleTextWatcher extends TextWatcherAdapter {

    @Override
    public void afterTextChanged(Editable s) {
        onTextChange();
    }

    public abstract void onTextChange();
}
