/*
 * Hosts the signature view fragment with an up button. It adds the fragment with the launching
 * intent's extras only on first creation, so a restored instance is not duplicated.
 */
package com.etsy.android.soe.ui.ipp.transaction;

import android.os.Bundle;

import app.builder.BaseActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * An activity that hosts the signature view.
 */
public class SignatureViewActivity extends BaseActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpButtonEnabled(true);
        if (savedInstanceState == null) {
            ActivityNavigator.from(this)
                             .fragments()
                             .withArgs(getIntent().getExtras())
                             .showSignature();
        }
    }
}
