/*
 * Shows LinkPhotosFragment. On first creation it copies every intent extra into the navigator's
 * argument bundle and hands that bundle to the fragment.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import android.os.Bundle
import android.view.MenuItem
import net.melsatia.Marker
import com.etsy.android.soe.SOEActivity
import app.ui.nav.Navigator

class LinkPhotosActivity : SOEActivity(),
    Marker {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the saved state is present, so no second fragment is added.
        if (savedInstanceState != null) {
            return
        }

        val intentExtras = intent.extras ?: Bundle()
        Navigator.createFromContext(this).addFragment().apply {
            val args = arguments
            navigate(
                LinkPhotosFragment().apply {
                    args.apply { putAll(intentExtras) }
                    arguments = args
                }
            )
        }
    }

    /**
     * Returning false leaves every menu item unhandled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }
}
