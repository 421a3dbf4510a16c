/*
 * Turns a click on the view it is attached to into a submit request on one fixed
 * ForgotPasswordFragment, by handing that fragment to the static
 * ForgotPasswordFragment.requestSubmit.
 */
package app.login;

import android.view.View;

import com.etsy.android.lib.auth.ForgotPasswordFragment;

import app.ui.listeners.SafeClickListener;

public class ForgotPasswordClickListener extends SafeClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public void onViewClick(View view) {
        ForgotPasswordFragment.requestSubmit(this.fragment);
    }
}
