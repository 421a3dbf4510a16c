package com.etsy.android.uikit.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Leaves a view that slid in at its resting place, also when the slide was cut short.
 */
class SlideInListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        view.translationX = 0f
    }

    override fun onAnimationEnd(animation: Animator) {
        view.translationX = 0f
    }
}
