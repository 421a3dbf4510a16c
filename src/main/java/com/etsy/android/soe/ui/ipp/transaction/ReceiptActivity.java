/*
 * Hosts the receipt fragment with an up button and locks dev builds to portrait.
 */
package com.etsy.android.soe.ui.ipp.transaction;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.etsy.android.lib.util.VersionUtil;
import app.builder.BaseActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * An activity for showing a receipt.
 */
public class ReceiptActivity extends BaseActivity {
    /**
     * This is set from showReceipt only on first creation and stays null after a restore from
     * saved state.
     */
    ReceiptModel receipt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpButtonEnabled(true);

        // The portrait lock is applied on every creation, but only in dev builds.
        if (VersionUtil.isDevVersion()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        
        if (savedInstanceState == null) {
            receipt = ActivityNavigator.from(this)
                    .fragments()
                    .withArgs(getIntent().getExtras())
                    .showReceipt();
        }
    }
}
