/*
 * Hosts the variations fragment, passing every intent extra to it as arguments together with a
 * fixed tracking name.
 */
package com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation;

import android.os.Bundle;
import android.view.MenuItem;

import net.melsatia.Marker;
import app.ui.nav.Navigator;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

public class InventoryPQSVariationsActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On re-creation the fragment manager restores the fragment, so adding another one here
        // would duplicate it.
        if (savedInstanceState != null) {
            return;
        }

        final FragmentNavigator fragmentNavigator = Navigator
                .createFromContext(this)
                .addFragment();

        final Bundle arguments = getIntent().getExtras();
        InventoryPQSVariationsFragment fragment = new InventoryPQSVariationsFragment();
        // The tracking name is put before putAll, so an intent extra with the same key replaces
        // it.
        fragmentNavigator.arguments.putString("TRACKING_NAME", "variations");
        fragmentNavigator.arguments.putAll(arguments);
        fragment.setArguments(fragmentNavigator.arguments);
        fragmentNavigator.navigate(fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, so nothing is consumed here.
        return false;
    }
}
