/*
 * Hosts AttributesStructuredFragment and passes the launching intent's extras to it as the
 * fragment's arguments, including the wrapped data the fragment reads.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.structured;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

public class AttributesStructuredActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing fragment, and adding again here would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentNavigator fragmentNavigator = Navigator.createFromContext(this).addFragment();

            Bundle args = getIntent().getExtras();
            Fragment fragment = new AttributesStructuredFragment();
            // Copies the extras into the navigator's own argument bundle, so whatever the
            // navigator has already put there is kept alongside the caller's keys.
            fragmentNavigator.arguments.putAll(args);
            fragment.setArguments(fragmentNavigator.arguments);

            fragmentNavigator.navigate(fragment);
        }
    }
}
