/*
 * Hosts the conversation compose screen in a transparent, dialog-style activity that uses the
 * inset dialog layout. On first creation it copies the launching intent's extras into the fragment
 * arguments, adds a tracking name and shows ConvoComposeFragment2 under the tag "convoCompose".
 * Activity results are then relayed to that fragment by looking it up under the same tag.
 */
package com.etsy.android.soe.ui.convos.convocomposeredesign

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.etsy.android.soe.R
import com.etsy.android.uikit.ui.core.TransparentActivity

import app.etsy.di.BaseApplication
import net.melsatia.Marker
import app.ui.nav.Navigator

/**
 * A transparent dialog activity that hosts ConvoComposeFragment2 and forwards activity results to it.
 */
class ConvoComposeActivity2 : TransparentActivity(), Marker {

    /**
     * Holds the launching intent's extras, and stays null when there is no intent or the intent
     * carries no extras.
     */
    var extras: Bundle? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The tag must match the one set in onCreate; if no fragment has that tag, the result goes
        // no further.
        supportFragmentManager.findFragmentByTag("convoCompose")
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            extras = intent.extras
        }
        // Runs only on first creation, because on recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) Navigator
                .createFromContext(this)
                .addFragment()
                .apply {
                    containerId = R.id.fragment_frame
                    // Intent extras become the fragment arguments only when present. Otherwise
                    // arguments keeps its default bundle.
                    extras?.let { arguments = it }
                    tag = "convoCompose"
                }
                .apply {   // Start fragment with tracking args.
                    val f: Fragment = ConvoComposeFragment2()
                    // For example, a bundle with "convo_id" gets "conversations_thread_reply", and
                    // one without it gets "conversations_new".
                    if (arguments.containsKey("convo_id")) {
                        arguments.putString("TRACKING_NAME", "conversations_thread_reply")
                    } else {
                        arguments.putString("TRACKING_NAME", "conversations_new")
                    }

                    f.arguments = arguments
                    navigate(f)
                    if (arguments.containsKey("convo_id")) {
                        BaseApplication.getInstance().appCache.track("conversation", null)
                    } else {
                        BaseApplication.getInstance().appCache.track("conversation", null)
                    }
                }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_inset_dialog
}
