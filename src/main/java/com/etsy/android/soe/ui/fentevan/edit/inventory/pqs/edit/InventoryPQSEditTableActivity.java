/*
 * Hosts the inventory table editor: on a first create it builds an InventoryPQSEditTableFragment
 * from the intent extras and navigates to it, while on recreation it returns early because the
 * fragment manager restores the fragment.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit;

import android.os.Bundle;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

public class InventoryPQSEditTableActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scroll flags of 0 keep the app bar from scrolling away with the content.
        appBarHelper.setScrollFlags(0);
        if (savedInstanceState != null) {
            return;
        }

        final FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
        final Bundle args = getIntent().getExtras();
        final InventoryPQSEditTableFragment fragment = new InventoryPQSEditTableFragment();
        navigator.arguments.putString("TRACKING_NAME", "variations_table_edit");
        // The navigator arguments get the tracking name plus every extra, while the fragment
        // itself gets the extras Bundle.
        navigator.arguments.putAll(args);
        fragment.setArguments(args);
        navigator.navigate(fragment);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_navigation_scrolling;
    }
}
