/*
 * Shows a transparent, grey-tinted screen that hosts SavingFragment and ignores the back button,
 * and closes it when a dismiss broadcast arrives. broadcastDismiss sends that dismiss as a sticky
 * broadcast, so the screen closes whether it comes while the screen is running or before onCreate
 * registers its receiver. Once read, the sticky copy is removed, and cancelDismissBroadcast clears
 * one left behind.
 */
package com.etsy.android.soe.ui.fentevan.interruptors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.nav.FragmentNavigator;
import com.etsy.android.uikit.ui.core.TransparentActivity;

import app.log.Logger;
import app.ui.nav.Navigator;

public class SavingActivity extends TransparentActivity {

    private DismissReceiver dismissReceiver;

    public static String getDismissAction(Context context) {
        // Prefixing the package name gives each installed app its own action. The sender, the
        // filter and the removal must all use the same string, so each path calls this method.
        return context.getPackageName() + "_etsy_dismiss_saving";
    }

    public static void broadcastDismiss(Context context) {
        Logger.DEFAULT.logVerbose("Broadcast dismiss intent for SavingActivity");
        // We use an intent filter to catch this broadcast so it must be a specific action
        Intent dismissIntent = new Intent();
        dismissIntent.setAction(getDismissAction(context));
        context.sendStickyBroadcast(dismissIntent);
    }

    public static void cancelDismissBroadcast(Context context) {
        Intent dismissIntent = new Intent();
        dismissIntent.setAction(getDismissAction(context));
        context.removeStickyBroadcast(dismissIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissReceiver = new DismissReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getDismissAction(this));
        // For a sticky action, registerReceiver returns the last matching sticky intent. A dismiss
        // sent before this screen started is therefore seen here and closes the screen at once,
        // and removing it stops the next SavingActivity from closing too.
        Intent stickyDismiss = registerReceiver(dismissReceiver, filter);
        if (stickyDismiss != null && stickyDismiss.getAction().equals(getDismissAction(this))) {
            Logger.DEFAULT.logDebug("Read a sticky broadcast for saving activity.");
            removeStickyBroadcast(stickyDismiss);
            finish();
        }

        setBackgroundTint(R.color.grey, Tint.DARK);

        // This runs only on a fresh start; after recreation the fragment manager restores the
        // earlier fragment instead of a second one being added.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            Fragment fragment = new SavingFragment();
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }

    @Override
    public void onDestroy() {
        if (dismissReceiver != null) {
            unregisterReceiver(dismissReceiver);
            dismissReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Don't allow back actions here
    }

    public class DismissReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                Logger.DEFAULT.logVerbose("Received dismiss for saving activity view");
                finish();
                removeStickyBroadcast(intent);
                // Unregistering and nulling the field here makes onDestroy skip its own
                // unregister, which would throw for a receiver that is no longer registered.
                unregisterReceiver(this);
                dismissReceiver = null;
            }
        }
    }
}
