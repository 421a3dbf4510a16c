/*
 * Hosts the listing image list screen: on first creation it builds the list fragment and passes on
 * the listing id string and the chooser flag from the launching intent. The chooser flag is read
 * as "show_chooser" and stored as "show_chooser_dialog", and a missing flag defaults to false.
 * After a restore, savedInstanceState is not null and no fragment is added. Every options item
 * returns false, so this activity consumes no menu click.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;
import app.ui.nav.Navigator;

public class ListingImageActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {

            final Intent intent = getIntent();
            final String listingStringId = intent.getStringExtra("listing_id_string");
            final boolean showChooserDialog = intent.getBooleanExtra("show_chooser", false);

            FragmentNavigator nav = Navigator.createFromContext(this).addFragment();
            Fragment fragment = new ListingImageRecyclerFragment();
            nav.arguments.putString("listing_id_string", listingStringId);
            nav.arguments.putBoolean("show_chooser_dialog", showChooserDialog);
            fragment.setArguments(nav.arguments);
            nav.navigate(fragment);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return false;
    }
}
