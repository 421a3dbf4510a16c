/*
 * Hosts the listing editor screen. The title is "add item" when the listing id is "-1" and
 * "listing" otherwise. On first creation only, it clears the device's stored edit draft for an
 * existing listing and then adds an IMEditListingFragment that receives the id.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;
import app.cleanup.ListingDraftHelper;
import app.ui.nav.Navigator;

public class EditListingActivity extends SOEActivity implements Marker {

    public String listingId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listingId = getIntent().getStringExtra("listing_id_string");
        if ("-1".equals(listingId)) {
            setTitle(R.string.add_item);
        } else {
            setTitle(R.string.listing);
        }

        // A restored activity already has its fragment and draft, so this block is skipped to
        // avoid adding the fragment twice and wiping the user's unsaved edits.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();

            String identifier = listingId;
            // Id "-1" marks a new listing, which has no stored draft to clear.
            if (!identifier.equals("-1")) {
                ListingDraftHelper.deleteDeviceEditListing(navigator.activity.getContentResolver(), identifier);
            }

            Fragment newFrag = new IMEditListingFragment();

            navigator.arguments.putString("listing_id_string", identifier);
            newFrag.setArguments(navigator.arguments);
            navigator.navigate(newFrag);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every menu item unhandled here.
        return false;
    }
}
