/*
 * Builds an animator that fades the given view from its current alpha down to fully transparent.
 */
package com.etsy.android.uikit.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

object ShowcaseViewOutAnimatorCreateAlphaAnimation : (View) -> Animator {

    override fun invoke(view: View): Animator =
        ObjectAnimator.ofFloat(view, "alpha", 0f).apply {
            setAutoCancel(true)
        }
}
