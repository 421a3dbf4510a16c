/*
 * Hosts the shop-about video sharing screen. On first creation it copies the launching intent's
 * extras into a fragment navigator's arguments, gives those arguments to a new
 * ShareShopAboutVideoFragment and navigates to it.
 */
package com.etsy.android.soe.ui.shopshare.post

import android.os.Bundle
import androidx.fragment.app.Fragment
import net.melsatia.Marker
import app.ui.nav.Navigator
import com.etsy.android.soe.ui.shopedit.about.ShareShopAboutVideoFragment
import com.etsy.android.uikit.ui.core.TransparentActivity

/**
 * Share Shop Video Activity
 */
class ShareShopAboutVideoActivity : TransparentActivity(), Marker {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on first creation. When saved state is present, no new fragment is added.
        if (savedInstanceState == null) {
            val navigator = Navigator.createFromContext(this).addFragment()

            val args = intent.extras
            if (args != null) navigator.arguments = args

            val fragment: Fragment = ShareShopAboutVideoFragment()
            fragment.arguments = navigator.arguments
            navigator.navigate(fragment)
        }
    }

}
