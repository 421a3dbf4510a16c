/*
 * Clears any error shown on the fragment's emailField each time the watched text changes. The
 * start, before and count details of the change are ignored.
 */
package app.login;

import com.etsy.android.lib.auth.ForgotPasswordFragment;

import app.ui.text.TextWatcherAdapter;

public class ForgotPasswordTextWatcher extends TextWatcherAdapter {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordTextWatcher(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.fragment.emailField.setError(null);
    }
}
