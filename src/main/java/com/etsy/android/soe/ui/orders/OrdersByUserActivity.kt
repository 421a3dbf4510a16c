/*
 * Shows the orders list for one user: the activity hosts an OrderListFragment that gets the
 * "user_id" intent extra as its argument, and the toolbar title is built from the "DISPLAY_NAME"
 * extra. The fragment is added only on a first start, while the title is set on every creation.
 */
package com.etsy.android.soe.ui.orders

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.etsy.android.soe.R
import com.etsy.android.soe.SOEActivity
import com.etsy.android.uikit.nav.FragmentNavigator
import net.melsatia.Marker
import app.ui.nav.Navigator

/**
 * Order list activity for a specific user
 */
class OrdersByUserActivity : SOEActivity(), Marker {

    override fun onCreate(srvBundle: Bundle?) {
        super.onCreate(srvBundle)

        // The value is true when there is no saved bundle, which means this is a first start
        // rather than a recreation.
        val fragmentSavedInstanceState = srvBundle == null

        if (fragmentSavedInstanceState) {
            val userId = intent.getStringExtra("user_id")
            val navigator: FragmentNavigator<*> = Navigator.createFromContext(this).addFragment()
            val fragment: Fragment = OrderListFragment()
            // The same Bundle that the navigator holds becomes the fragment's arguments, so
            // "user_id" reaches OrderListFragment through it.
            navigator.arguments.putString("user_id", userId)
            fragment.arguments = navigator.arguments
            navigator.navigate(fragment)
        }

        // This runs on every creation, including recreation, because the title is not restored by
        // the fragment branch above.
        val displayName = intent.getStringExtra("DISPLAY_NAME")
        val tabbedToolbarTitle = getString(R.string.orders_with, displayName)
        appBarHelper.setTitleText(tabbedToolbarTitle, null)
    }
}
