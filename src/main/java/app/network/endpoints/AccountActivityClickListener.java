/*
 * On click, hides the account fragment's onboarding header. It then builds a navigator with a
 * referrer from the fragment's activity and opens the dashboard through it.
 */
package app.network.endpoints;

import android.view.View;

import com.etsy.android.soe.ui.account.UserAccountFragment;

import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

import app.ui.listeners.SafeClickListener;

/**
 * Handles clicks for the activity button on the user account screen
 */
public class AccountActivityClickListener extends SafeClickListener {

    public final UserAccountFragment fragment;

    public AccountActivityClickListener(UserAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view) {
        // dismiss onboarding header
        UserAccountFragment.hideOnboardingHeader(this.fragment);

        AppNavigator navigator = Navigator.createFromContext(fragment.getActivity()).createActivityNavigatorWithReferrer();

        // The dashboard intent is built from the navigator's own context, which is the same
        // activity the navigator was created from.
        navigator.navigate(
                AppNavigator.createDashboardIntent(navigator.context)
        );
    }
}
