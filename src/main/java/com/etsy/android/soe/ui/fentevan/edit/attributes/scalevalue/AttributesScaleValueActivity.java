/*
 * Opens the scale-value attribute editor when the activity is first created. It builds one
 * AttributesScaleValueFragment, gives it the launching intent's extras as its arguments, and hands
 * it to the navigator.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

public class AttributesScaleValueActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null saved state means the activity is being recreated, so the fragment is only
        // built and added on the first creation.
        if (savedInstanceState == null) {
            final FragmentNavigator fragmentNavigatorBuilder = Navigator.createFromContext(this).addFragment();
            // The fragment reads a nested bundle under the key fragment_bundle from these extras,
            // so the launching intent has to carry it.
            final Bundle args = getIntent().getExtras();

            final Fragment fragment = new AttributesScaleValueFragment();
            // The intent extras become the fragment's arguments
            fragmentNavigatorBuilder.arguments.putAll(args);
            // The fragment's arguments are the navigator's arguments bundle, which by now holds
            // the extras copied in above.
            fragment.setArguments(fragmentNavigatorBuilder.arguments);
            fragmentNavigatorBuilder.navigate(fragment);
        }
    }
}
