/*
 * Hosts the orders screen: on a fresh start it adds an OrdersFragment through the Navigator, and
 * after recreation it relies on the restored fragment, so the fragment is not added a second time.
 */
package com.etsy.android.soe.ui.orders;

import android.os.Bundle;

import app.ui.nav.Navigator;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;

public class OrdersActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Navigator.createFromContext(this)
                    .addFragment()
                    .navigate(new OrdersFragment());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_navigation_scrolling;
    }

}
