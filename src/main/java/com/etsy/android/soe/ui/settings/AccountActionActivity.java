package com.etsy.android.soe.ui.settings;

import android.os.Bundle;

import com.etsy.android.soe.SOEActivity;

import dagger.android.AndroidInjection;

import net.melsatia.Marker;
import app.ui.nav.AppFragmentNavigator;
import app.ui.nav.Navigator;

/**
 * Carries out a change of the signed-in account (log in, log out, switch user) while showing
 * progress. The extras of the starting intent ("ACCOUNT_ACTION" and the action's own values) are
 * handed to AccountActionFragment as its arguments.
 */
public class AccountActionActivity extends SOEActivity implements Marker {

    /** What the screen is started to do, under the "ACCOUNT_ACTION" extra. */
    public enum Actions {
        LOG_IN,
        LOG_OUT,
        SWITCH_USER
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        // On recreation the fragment manager restores the running fragment.
        if (savedInstanceState == null) {
            AppFragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            if (getIntent() != null && getIntent().getExtras() != null) {
                navigator.arguments.putAll(getIntent().getExtras());
            }
            navigator.showAccountAction();
        }
    }
}
