/*
 * Hosts VariationPropertyListFragment. On first creation it forwards the launching intent's
 * extras, including the wrapped "inventory", as the fragment arguments, adds a tracking name, and
 * shows the fragment without animation. A recreated activity keeps its restored fragment.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

import net.melsatia.Marker;

/**
 * Variation property list activity
 */
public class VariationPropertyListActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            final Navigator navigator = Navigator.createFromContext(this);
            final FragmentNavigator fragmentNavigator = navigator.addFragment();
            Bundle args = getIntent().getExtras();
            // Without extras, the navigator's own arguments bundle is used, so the fragment
            // receives only the tracking name.
            if (args != null) {
                fragmentNavigator.arguments = args;
            }
            fragmentNavigator.animationMode = FragmentNavigator.AnimationMode.NONE;
            Fragment fragment = new VariationPropertyListFragment();
            // Added to the same bundle as the forwarded extras, so it sits beside the inventory.
            fragmentNavigator.arguments.putString("TRACKING_NAME", "variation_properties");
            fragment.setArguments(fragmentNavigator.arguments);
            fragmentNavigator.navigate(fragment);
        }
    }
}
