/*
 * Shows a FenteVanFragment in select mode. The navigator's own argument bundle gets a tracking
 * name and select_mode set to true, then becomes the fragment's arguments before navigate shows
 * it.
 */
package com.etsy.android.soe.ui.fentevan

import android.os.Bundle
import net.melsatia.Marker
import com.etsy.android.soe.SOEActivity
import app.ui.nav.Navigator

class SelectListingActivity : SOEActivity(), Marker {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Navigator.createFromContext(this)
            .addFragment().apply {
                val args = arguments
                navigate(
                    FenteVanFragment().apply {
                        // apply returns the same bundle, so putBoolean also writes into args.
                        args.apply { putString("TRACKING_NAME", "your_listings_index") }
                            .putBoolean("select_mode", true)
                        arguments = args
                    }
                )
            }
    }
}
