package com.etsy.android.soe.ui.fentevan.filters

import android.os.Bundle
import app.ui.nav.Navigator
import com.etsy.android.soe.SOEActivity
import net.melsatia.Marker

/**
 * Hosts the listing filters; the chosen filters go back to the listing manager as this
 * activity's result.
 */
class FilterActivity : SOEActivity(), Marker {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the restored fragment is already attached.
        if (savedInstanceState != null) {
            return
        }

        val intentExtras = intent.extras ?: Bundle()
        Navigator.createFromContext(this).addFragment().apply {
            val args = arguments
            navigate(
                FilterFragment().apply {
                    args.putAll(intentExtras)
                    arguments = args
                }
            )
        }
    }
}
