package com.etsy.android.soe.ui.fentevan;

import android.os.Bundle;

import core.platform.mobile.manager.ui.navigation.ActivityNavigator;
import core.platform.mobile.manager.util.ListingSession;

import com.etsy.android.soe.SOEActivity;

public class FenteVanActivity extends SOEActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation. On recreation the session and the restored fragment are
        // kept.
        if (savedInstanceState == null) {
            ListingSession.reset();
            new ActivityNavigator(this).fragmentNavigator().showFenteVan();
        }
    }
}
