/*
 * Activity that, only on first creation, resets the shared listing filter state and shows a
 * FenteVanFragment through the navigator, handing it the navigator's arguments.
 */
package com.etsy.android.soe.ui.fentevan;

import android.os.Bundle;

import app.listing.filter.ListingFilterState;
import app.ui.nav.AppFragmentNavigator;
import app.ui.nav.Navigator;

import com.etsy.android.soe.SOEActivity;

public class FenteVanActivity extends SOEActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated activity skips this, so the filter state is kept.
        if (savedInstanceState == null) {
            ListingFilterState.reset();
            AppFragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            FenteVanFragment fragment = new FenteVanFragment();
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }
}
