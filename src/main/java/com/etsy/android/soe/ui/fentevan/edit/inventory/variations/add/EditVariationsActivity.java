/*
 * Hosts EditVariationsFragment. On first creation only, it reads the "inventory" extra, unwraps it
 * and rewraps it with Parceler into the fragment arguments alongside a tracking name, then shows
 * the fragment without animation. On recreation the restored fragment is kept, so nothing is added
 * twice.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

import org.parceler.Parcels;

/**
 * Edit variations activity
 */
public class EditVariationsActivity extends SOEActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // The launch intent must carry extras holding "inventory", because getExtras() is
            // dereferenced without a null check.
            EditableInventoryValue inventoryValue = Parcels.unwrap(extras.getParcelable("inventory"));
            final Navigator navigator = Navigator.createFromContext(this);
            final FragmentNavigator fragmentNavigator = navigator.addFragment();
            fragmentNavigator.animationMode = FragmentNavigator.AnimationMode.NONE;
            Fragment fragment = new EditVariationsFragment();
            fragmentNavigator.arguments.putString("TRACKING_NAME", "variations_edit");
            fragmentNavigator.arguments.putParcelable("inventory", Parcels.wrap(inventoryValue));
            fragment.setArguments(fragmentNavigator.arguments);
            fragmentNavigator.navigate(fragment);
        }
    }
}
