/*
 * Hosts the scale-selection fragment and forwards every intent extra to it as fragment arguments
 * through the navigator.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scale;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

public class AttributesScaleActivity extends SOEActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation; on recreation the fragment manager restores
        // the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            Bundle arguments = getIntent().getExtras();
            Fragment fragment = new AttributesScaleFragment();
            navigator.arguments.putAll(arguments);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }
}
