/*
 * Everything runs from onActivityCreated, which reads the arguments into the fields action, userId
 * and dashboardContent that the loader callbacks later use. Logging out finishes in that same
 * call. Logging in or switching starts loader 0, and onLoadFinished opens the main screen and
 * finishes the host activity. userId has to be set before initLoader, because onCreateLoader reads
 * it.
 */
package com.etsy.android.soe.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.push.registration.PushRegistration;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.auth.SignInActivity;

import javax.inject.Inject;

import net.melsatia.Marker;
import app.account.UserSwitchLoader;
import app.dashboard.DashboardDestination;
import app.data.util.ShippingCarrierStore;
import app.etsy.di.Session;
import app.sync.AccountSyncHelper;
import app.sync.SoeHelpers;
import app.ui.nav.Navigator;

/**
 * Runs the account action named in the arguments. Logging out signs the session out, drops the
 * current account (or every account) from syncing and opens sign-in on a new task. Logging in or
 * switching signs the member in, resets the local state for them in UserSwitchLoader, then opens
 * the main screen at the requested dashboard content.
 */
public class AccountActionFragment extends SOEFragment implements Marker,
        LoaderManager.LoaderCallbacks<Object> {

    @Inject public PushRegistration pushRegistration;
    @Inject public ShippingCarrierStore carrierStore;

    public AccountActionActivity.Actions action;
    public EtsyId userId;
    public String dashboardContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout is inflated: the whole screen is one spinner centred in a frame, shown while
        // the action runs.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(new ProgressBar(inflater.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments an empty bundle is used, so action reads as null and the log-out path
        // below is taken.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        action = (AccountActionActivity.Actions) args.getSerializable("ACCOUNT_ACTION");
        dashboardContent = args.getString("dashboard_content");
        // A missing "ACCOUNT_ACTION" extra is treated like LOG_OUT. For example, null with
        // "clear_all_accounts" true drops every synced account. LOG_IN and SWITCH_USER both
        // continue past this return.
        if (action == null || action == AccountActionActivity.Actions.LOG_OUT) {
            logOut(args.getBoolean("clear_all_accounts", false), args.getBoolean("FORCED_SIGNOUT", false));
            return;
        }
        // Set before initLoader so that onCreateLoader can pass the member's id to
        // UserSwitchLoader.
        userId = new EtsyId(args.getString("USER_ID"));
        Session.getInstance().signIn(userId);
        // LoaderManager reuses an existing loader with id 0 and then does not call onCreateLoader
        // again.
        LoaderManager.getInstance(this).initLoader(0, null, this);
    }

    /**
     * The sign-out flag is cleared only when the session is signed in. clearAllAccounts chooses
     * between dropping every account and dropping only the current one. forced is passed on to the
     * sign-in screen as "FORCED_SIGNOUT".
     */
    public void logOut(boolean clearAllAccounts, boolean forced) {
        Context context = hostActivity.getApplicationContext();
        Session session = Session.getInstance();
        if (session.isSignedIn()) {
            session.setLoggedIn(false);
        }
        AccountSyncHelper accounts = SoeHelpers.getAccountsSyncUtil();
        if (clearAllAccounts) {
            accounts.clearAccounts(context);
        } else {
            accounts.removeCurrentAccount(context);
        }
        Intent signIn = new Intent(hostActivity, SignInActivity.class);
        signIn.putExtra("FORCED_SIGNOUT", forced);
        // NEW_TASK together with CLEAR_TASK makes sign-in the root of a new task and removes the
        // old task's activities, so Back cannot return to signed-in screens.
        signIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(signIn);
        // The host is finished here as well; with CLEAR_TASK it is normally gone already.
        hostActivity.finish();
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        return new UserSwitchLoader(requireContext(), userId, pushRegistration, carrierStore);
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        // When no "dashboard_content" was given, the destination stays null. Otherwise the string
        // is looked up as a route name.
        DashboardDestination destination = dashboardContent != null
                ? DashboardDestination.Companion.fromRouteName(dashboardContent) : null;
        // The first argument is true only for SWITCH_USER and false for LOG_IN.
        Navigator.createFromContext(hostActivity).createActivityNavigatorWithReferrer()
                .openMainActivity(action == AccountActionActivity.Actions.SWITCH_USER, destination);
        hostActivity.finish();
    }

    /**
     * Nothing from the loader is kept, so there is nothing to release.
     */
    @Override
    public void onLoaderReset(Loader<Object> loader) {
    }

    @Override
    public String getTrackingName() {
        return "account_action";
    }
}
