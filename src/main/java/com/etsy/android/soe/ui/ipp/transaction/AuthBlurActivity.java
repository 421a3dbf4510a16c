/*
 * Hosts the auth fragment in a blur activity with a close button.
 */
package com.etsy.android.soe.ui.ipp.transaction;

import android.content.Intent;
import android.os.Bundle;

import com.etsy.android.soe.ui.core.BlurActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * An activity for showing the auth screen.
 */
public class AuthBlurActivity extends BlurActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCloseButtonEnabled(true);

        // The fragment is added only on first creation and only when an intent is present, with
        // the intent's extras as its arguments. After a restore, the fragment manager brings the
        // fragment back instead.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                ActivityNavigator.from(this)
                                 .fragments()
                                 .withArgs(intent.getExtras())
                                 .showAuth();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }
}
