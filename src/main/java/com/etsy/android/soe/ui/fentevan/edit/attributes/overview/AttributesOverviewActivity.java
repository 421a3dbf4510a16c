/*
 * Hosts the attributes overview screen: on first creation only, it copies the intent extras into a
 * navigator's arguments, attaches them to a new AttributesOverviewFragment and navigates to it.
 * After recreation, the fragment manager restores the existing fragment.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.overview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;
import app.ui.nav.Navigator;

public class AttributesOverviewActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new AttributesOverviewFragment();
            navigator.arguments.putAll(extras);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }

}
