/*
 * Hosts the numeric attribute editor screen: on first creation it copies every intent extra into a
 * navigator's argument bundle, attaches that bundle to a new AttributesNumericFragment and
 * navigates to it.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.numeric;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

public class AttributesNumericActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on recreation, when the fragment manager restores the existing fragment instead
        // of adding a second one.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new AttributesNumericFragment();
            navigator.arguments.putAll(extras);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }
}
