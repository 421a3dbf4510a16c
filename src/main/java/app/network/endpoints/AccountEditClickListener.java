package app.network.endpoints;

import android.view.View;

import com.etsy.android.soe.ui.account.UserAccountFragment;

import app.ui.listeners.SafeClickListener;

/**
 * Handles clicks for the edit button on the user account screen
 */
public class AccountEditClickListener extends SafeClickListener {

    public final UserAccountFragment fragment;

    public AccountEditClickListener(UserAccountFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only hides the onboarding header; this listener performs no navigation.
     */
    @Override
    public void onViewClick(View view) {
        // dismiss onboarding header
        UserAccountFragment.hideOnboardingHeader(this.fragment);
    }
}
