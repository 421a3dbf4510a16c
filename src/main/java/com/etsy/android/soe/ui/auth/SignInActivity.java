/*
 * Hosts the sign-in screen. On first creation it adds a SignInFragment, passing along a sign-in-as
 * token when the intent carries one; otherwise it may also show a one-time notice about a forced
 * sign-out. Facebook login activity results are routed through a callback built on the injected
 * account delegate. Once the activity is finishing for good, the shared login request repository
 * is reset.
 */
package com.etsy.android.soe.ui.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.auth.external.ExternalAccountDelegate;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

import dagger.android.AndroidInjection;

import app.login.LoginRequestDependencies;
import p.h.a.d.auth.external.FacebookAccountDelegate;
import p.h.a.d.auth.external.FacebookLoginCallback;
import net.melsatia.Marker;
import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

/**
 * Activity hosting the sign in workflow.
 */
public class SignInActivity extends SOEActivity implements Marker {

    /**
     * Filled by AndroidInjection.inject in onCreate; both onActivityResult and onDestroy
     * dereference it.
     */
    public LoginRequestDependencies authComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before any code touches authComponent.
        AndroidInjection.inject(this);

        Intent intent = getIntent();

        if (intent != null) {
            // A "sign_in_as_token" extra adds a new SignInFragment carrying the token on first
            // creation; on recreation the restored one is kept.
            String authToken = intent.getStringExtra("sign_in_as_token");
            if (authToken != null) {
                if (savedInstanceState == null) {
                    FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
                    Fragment fragment = new SignInFragment();
                    navigator.arguments.putString("sign_in_as_token", authToken);
                    fragment.setArguments(navigator.arguments);
                    // The token reaches the fragment as its argument under the same
                    // "sign_in_as_token" key.
                    navigator.navigate(fragment);
                }
                // Returning here skips both the default fragment and the forced sign-out dialog,
                // even on recreation.
                return;
            }
        }

        // On recreation the FragmentManager restores the earlier fragment, so adding another one
        // would stack duplicates.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            Fragment fragment = new SignInFragment();
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
        // show a dialog when the user was signed out by force
        if (intent != null && intent.getBooleanExtra("FORCED_SIGNOUT", false)) {
            // The dialog title string is shown as the message of a dialog with an OK button.
            String msg = getString(R.string.auth_forced_signout_dialog_title);
            DialogBuilder dialog = Navigator.createFromContext(this).createDialog();
            dialog.createTrioDialog(null, R.string.ok, 0, 0, msg);
            // clear the flag so we don't display it on rotation
            intent.removeExtra("FORCED_SIGNOUT");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ExternalAccountDelegate externalAccountDelegate = authComponent.getAccountDelegate();

        // Facebook login response
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            FacebookAccountDelegate facebookAccountDelegate = externalAccountDelegate.getFacebookDelegate();
            // A fresh callback manager is built for every result. The callback is registered with
            // LoginManager before the result is dispatched, so FacebookLoginCallback receives the
            // outcome and passes it to the Facebook delegate.
            CallbackManagerImpl callbackManager = new CallbackManagerImpl();
            FacebookLoginCallback callback = new FacebookLoginCallback(facebookAccountDelegate);
            LoginManager.getInstance().registerCallback(callbackManager, callback);
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed for a configuration change, so in
        // that case the repository keeps its state.
        if (isFinishing()) {
            // release all the incoming events
            authComponent.getLoginRequestRepository().reset();
        }
    }
}
