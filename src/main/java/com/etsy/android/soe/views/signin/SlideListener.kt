package com.etsy.android.soe.views.signin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.etsy.android.soe.ui.auth.SignInFragment

/**
 * Once the sign-in fields have slid out of the sign-in screen, takes them out of the layout so the
 * two-factor fields have the screen.
 */
class SlideListener(private val fragment: SignInFragment, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.isAdded) {
            view.visibility = View.GONE
        }
    }
}
