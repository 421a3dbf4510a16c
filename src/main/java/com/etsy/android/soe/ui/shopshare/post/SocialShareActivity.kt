/*
 * Opens the social share screen for a shop share item. On first creation it reads a ShareItem and
 * a shop name from the intent, copies both into navigator arguments under the same keys, and
 * navigates to a SocialShareShopShareBrokerFragment that carries those arguments.
 */
package com.etsy.android.soe.ui.shopshare.post

import android.os.Bundle
import androidx.fragment.app.Fragment
import net.melsatia.Marker
import app.ui.nav.Navigator
import com.etsy.android.lib.models.shopshare.ShareItem
import com.etsy.android.uikit.share.SocialShareShopShareBrokerFragment
import com.etsy.android.uikit.ui.core.TransparentActivity

/**
 * Activity that opens the social share screen for a shop share item.
 */
class SocialShareActivity : TransparentActivity(), Marker {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // Both casts are to non-null types, so a missing extra throws a cast exception instead
            // of passing null on.
            val shareItem = intent.getSerializableExtra(SOCIAL_SHARE_EXTRA_SHOP_SHARE) as ShareItem
            val shopName = intent.getSerializableExtra(SOCIAL_SHARE_EXTRA_SHOP) as String
            val navigator = Navigator.createFromContext(this).addFragment()
            navigator.arguments.putSerializable(SOCIAL_SHARE_EXTRA_SHOP_SHARE, shareItem)
            navigator.arguments.putSerializable(SOCIAL_SHARE_EXTRA_SHOP, shopName)
            val fragment: Fragment = SocialShareShopShareBrokerFragment()
            fragment.arguments = navigator.arguments
            navigator.navigate(fragment)
        }
    }

    /**
     * These keys are used both to read the intent extras and to write the fragment arguments, so a
     * caller must put its extras under them.
     */
    companion object {
        const val SOCIAL_SHARE_EXTRA_SHOP_SHARE = "shop_share"
        const val SOCIAL_SHARE_EXTRA_SHOP = "shop"
    }
}
