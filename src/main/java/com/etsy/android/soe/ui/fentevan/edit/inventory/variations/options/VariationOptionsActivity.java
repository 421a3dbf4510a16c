/*
 * Shows the variation options screen. Only on first creation, it builds a
 * VariationOptionsV2Fragment whose arguments combine a fixed tracking name with the launching
 * intent's extras, then shows it through a fragment navigator.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;
import net.melsatia.Marker;

public class VariationOptionsActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated activity gets a non-null saved state and skips this block, so a second
        // fragment is not added on top of the restored one.
        if (savedInstanceState == null) {
            final FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            final Bundle extras = getIntent().getExtras();
            final Fragment fragment = new VariationOptionsV2Fragment();
            navigator.arguments.putString("TRACKING_NAME", "variation_options");
            // The extras are copied after the tracking name, so an intent extra under the same key
            // would replace it.
            navigator.arguments.putAll(extras);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }
}
