/*
 * Hosts ShopRearrangeFragment under the rearrange title, adding it once on first creation.
 */
package com.etsy.android.soe.ui.shopedit.home;

import android.os.Bundle;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;

import net.melsatia.Marker;
import app.ui.nav.Navigator;

/**
 * Activity for rearranging the shop home.
 */
public class ShopRearrangeActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.rearrange_title);
        // On recreation the existing fragment is restored by the system, so returning early avoids
        // adding a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Navigator.createFromContext(this).addFragment().navigate(new ShopRearrangeFragment());
    }
}
