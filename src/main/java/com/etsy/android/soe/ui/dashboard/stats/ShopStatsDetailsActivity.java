/*
 * Shows a shop stats detail screen whose kind and time period come from the intent's "type" and
 * "time" extras, and titles it by that kind. While resumed, it listens to the shared
 * StatsTimeManager so timePeriod follows time changes made elsewhere. Going up or back returns to
 * the parent activity with the current period and tab 1, and going back first opens the matching
 * stats section.
 */
package com.etsy.android.soe.ui.dashboard.stats;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NavUtils;
import android.view.MenuItem;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.soe.R;
import app.ui.nav.Navigator;
import com.etsy.android.soe.ui.nav.navmanager.DashboardNavigator;
import com.etsy.android.soe.ui.nav.base.NavBaseActivity;

public class ShopStatsDetailsActivity extends NavBaseActivity {
    @SuppressWarnings("unused")
    private static final String logTag = EtsyLogger.makeLogTag(ShopStatsDetailsActivity.class);
    private int statsType;
    int timePeriod;

    /**
     * Registered in onResume and removed in onPause, so updates are taken only while the screen is
     * in front.
     */
    private StatsListener timeListener = new StatsListener() {
        @Override
        public void onTimeChanged() {
            timePeriod = StatsTimeManager.getInstance().getTimePeriod();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent is applied before super.onCreate so that statsType and the shared period are
        // already set while the base class sets up.
        setUpButtonEnabled(true);
        applyIntent(getIntent());

        super.onCreate(savedInstanceState);
        updateTitle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        applyIntent(intent);
        super.onNewIntent(intent);
        updateTitle();
    }

    /**
     * Intents without a "type" extra leave statsType and timePeriod unchanged. A missing "time"
     * defaults to 4, and the period is also pushed into StatsTimeManager.
     */
    private void applyIntent(Intent intent) {
        Bundle b = intent.getExtras();
        if (b != null && b.containsKey("type")) {
            timePeriod = b.getInt("time", 4);
            StatsTimeManager.getInstance().setTimePeriod(timePeriod);
            statsType = b.getInt("type");
        }
    }

    @Override
    protected int getStatsType() {
        return statsType;
    }

    @Override
    protected Bundle getFragmentArguments() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatsTimeManager.getInstance().addListener(timeListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatsTimeManager.getInstance().removeListener(timeListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
        case android.R.id.home:
            ret = navigateUp();
            // The base class's result is discarded; the return value comes from navigateUp.
            super.onOptionsItemSelected(item);
            break;
        default:
            ret = super.onOptionsItemSelected(item);
            break;
        }
        return ret;
    }

    public boolean navigateUp() {
        boolean ret = true;
        // With one back stack entry or none there is nothing to pop, so it goes to the parent and
        // reports the event as handled.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            navigateToParent();
        } else {
            ret = super.navigateBack();
        }
        return ret;
    }

    private void navigateToParent() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // The parent receives the period currently in force and tab index 1.
        upIntent.putExtra("time", timePeriod);
        upIntent.putExtra("tab", 1);
        Navigator.createActivityNavigator(this).navigate(upIntent);
    }

    @Override
    protected void handleBack() {
        if (getIntent().hasExtra("type")) {
            openStatsSection(getIntent().getIntExtra("type", 0));
        }
        // Runs whether or not a section was opened.
        navigateToParent();
    }

    // Only stats types 0, 1 and 3 have their own section; everything else falls back to 0.
    private void openStatsSection(int section) {
        int sectionSlug = 0;
        switch (section) {
        case 0:
            sectionSlug = 0;
            break;
        case 1:
            sectionSlug = 1;
            break;
        case 3:
            sectionSlug = 3;
            break;
        }
        DashboardNavigator.getInstance().showStatsTab(this, sectionSlug);
    }
    private void updateTitle() {
        int titleRes = getTitleResId();
        if (titleRes > 0) {
            setTitle(titleRes);
        }
    }

    /**
     * Types other than 0, 1 and 3 give 0, and updateTitle then keeps the existing title.
     */
    private int getTitleResId() {
        int titleRes = 0;

        switch (statsType) {
        case 0:
            titleRes = R.string.page_views;
            break;
        case 1:
            titleRes = R.string.favorites;
            break;
        case 3:
            titleRes = R.string.stats_label_revenue;
            break;
        }

        return titleRes;
    }

}
