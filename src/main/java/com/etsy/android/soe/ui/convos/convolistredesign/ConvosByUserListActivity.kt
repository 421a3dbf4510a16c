/*
 * Shows the conversation list for one user. On first creation it passes the intent's "username"
 * and "DISPLAY_NAME" extras to ConvosListFragment as arguments and records a "convo_main" tracking
 * event.
 */
package com.etsy.android.soe.ui.convos.convolistredesign

import android.os.Bundle

import com.etsy.android.soe.SOEActivity

import app.etsy.di.BaseApplication
import net.melsatia.Marker
import app.ui.nav.Navigator

class ConvosByUserListActivity : SOEActivity(), Marker {
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A restored state means the fragment already exists, so the fragment is added and the
        // event tracked only on first creation.
        if (bundle == null) {
            val username = getIntent().getStringExtra("username")
            val intent = getIntent()
            // A missing extra yields null, and that null is stored in the arguments as it is.
            val placeholderBy = intent.getStringExtra("DISPLAY_NAME")

            Navigator
                    .createFromContext(this)
                    .addFragment()
                    .apply {
                        val f = ConvosListFragment()
                        arguments.putString("username", username)
                        arguments.putString("DISPLAY_NAME", placeholderBy)
                        f.arguments = arguments
                        navigate(f)
                    }

            BaseApplication.getInstance().appCache.track("convo_main", null)
        }
    }
}
