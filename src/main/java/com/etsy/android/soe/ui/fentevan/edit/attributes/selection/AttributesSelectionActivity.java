/*
 * Starts the attribute selection screen. It hosts an AttributesSelectionFragment whose arguments
 * are every extra from the launching intent, and it adds that fragment only on a fresh start.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.selection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

public class AttributesSelectionActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when state is restored, because the fragment manager then restores the earlier
        // fragment on its own.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new AttributesSelectionFragment();
            navigator.arguments.putAll(extras);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }
}
