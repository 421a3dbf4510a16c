/*
 * Shows the listing share fragment in a transparent activity: onCreate adds it to the window
 * container with a bottom-slide animation, and onBackPressed removes it with an exit animation
 * before dismissing.
 */
package com.etsy.android.soe.ui.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.etsy.android.soe.R
import com.etsy.android.uikit.nav.FragmentNavigator
import com.etsy.android.uikit.share.SocialShareListingFragment
import com.etsy.android.uikit.ui.core.TransparentActivity
import app.ui.nav.Navigator

class ShareDialogActivity : TransparentActivity() {

    /**
     * Set only on a fresh create; after recreation it stays null, so onBackPressed falls back to
     * looking up the restored fragment by container id.
     */
    private var shareFragment: Fragment? = null

    override fun onBackPressed() {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(0, R.anim.nav_frag_bottom_pop_exit, 0, 0)
            (shareFragment ?: supportFragmentManager.findFragmentById(R.id.window_container))?.let { remove(it) }
        }.commit()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            val navigator = Navigator.createFromContext(this).addFragment()
            navigator.containerId = R.id.window_container
            intent.extras?.let { extras ->
                navigator.arguments = extras
            }
            navigator.animationMode = FragmentNavigator.AnimationMode.SLIDE_BOTTOM
            val fragment: Fragment = SocialShareListingFragment()
            fragment.arguments = navigator.arguments
            navigator.navigate(fragment)
            shareFragment = fragment
        }
    }
}
