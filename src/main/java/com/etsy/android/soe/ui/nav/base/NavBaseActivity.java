package com.etsy.android.soe.ui.nav.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

/**
 * Base of the stats screens that show one kind of stats (the subclass's stats type) in the
 * navigation frame. On first creation the stats page list is added with the subclass's fragment
 * arguments and the stats type; back goes through handleBack.
 */
public abstract class NavBaseActivity extends SOEActivity {

    private boolean upButtonEnabled;

    /**
     * Whether the action bar shows the up button; call before super.onCreate.
     */
    protected void setUpButtonEnabled(boolean enabled) {
        upButtonEnabled = enabled;
        if (appBarHelper != null) {
            appBarHelper.setActionBarOptions(enabled);
        }
    }

    /** The kind of stats this screen shows. */
    protected abstract int getStatsType();

    /** Arguments for the stats fragment; null for none. */
    protected abstract Bundle getFragmentArguments();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appBarHelper.setActionBarOptions(upButtonEnabled);

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            Bundle args = getFragmentArguments();
            if (args != null) {
                navigator.arguments.putAll(args);
            }
            navigator.arguments.putInt("type", getStatsType());
            Fragment fragment = new ShopStatsPageListFragment();
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }

    /**
     * Goes back one step: pops the fragment back stack, or leaves the screen when it is empty.
     */
    protected boolean navigateBack() {
        return popBackStackOrFinish();
    }

    /**
     * What back does on this screen; by default the usual back handling.
     */
    protected void handleBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }
}
