/*
 * Hosts an AttributesUnitFragment, adding it once on first creation and giving it the intent's
 * extras as its arguments.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

/**
 * {@link SOEActivity} for setting the value and unit of an attribute which uses an
 * {@link AttributesUnitFragment}.
 */
public class AttributesUnitActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new AttributesUnitFragment();
            // The fragment reads its "taxonomy_id" entry from these arguments, so the intent
            // extras must carry it.
            navigator.arguments.putAll(extras);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }
}
