/*
 * Hosts the choose-variations screen in a blur activity with an up button. It adds the fragment
 * with the launching intent's extras only on first creation, so a restored fragment is not added
 * twice.
 */
package com.etsy.android.soe.ui.ipp.currentsale;

import android.os.Bundle;

import com.etsy.android.soe.ui.core.BlurActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * Activity for choose variations fragments.
 */
public class ChooseVariationsActivity extends BlurActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpButtonEnabled(true);
        if (savedInstanceState == null) {
            ActivityNavigator.from(this).fragments().withArgs(getIntent().getExtras()).showChooseVariations();
        }
    }
}
