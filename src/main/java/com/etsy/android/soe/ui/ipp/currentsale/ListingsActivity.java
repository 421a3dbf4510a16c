/*
 * Hosts the listings screen with an up button.
 */
package com.etsy.android.soe.ui.ipp.currentsale;

import android.os.Bundle;

import com.etsy.android.soe.sync.SyncScheduler;
import app.builder.BaseActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * Hosts the listings screen.
 */
public class ListingsActivity extends BaseActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpButtonEnabled(true);
        if (savedInstanceState == null) {
            // On first creation only, this requests a sync and then adds the listings fragment
            // with the intent's extras. A restore from saved state does neither.
            SyncScheduler.requestSync(getApplicationContext());
            ActivityNavigator.from(this).fragments().withArgs(getIntent().getExtras()).showListings();
        }
    }
}
