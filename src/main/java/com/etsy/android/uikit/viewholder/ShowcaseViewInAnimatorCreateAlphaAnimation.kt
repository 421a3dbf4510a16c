/*
 * Builds an animator that fades the given view from its current alpha up to fully opaque.
 */
package com.etsy.android.uikit.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

object ShowcaseViewInAnimatorCreateAlphaAnimation : (View) -> Animator {

    override fun invoke(view: View): Animator =
        ObjectAnimator.ofFloat(view, "alpha", 1f).apply {
            // Starting it cancels any running animator on the same view and property, such as an
            // opposite fade.
            setAutoCancel(true)
        }
}
