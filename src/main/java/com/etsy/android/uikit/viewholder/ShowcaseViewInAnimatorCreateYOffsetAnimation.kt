/*
 * Builds an animator that slides a view from its current translationY back to zero, which is its
 * laid-out position.
 */
package com.etsy.android.uikit.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

class ShowcaseViewInAnimatorCreateYOffsetAnimation(
    private val interpolator: OvershootInterpolator
) : (View) -> Animator {

    override fun invoke(view: View): Animator {

        return ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
            setAutoCancel(true)
            // The qualified this is needed because a bare name would assign the animator's own
            // interpolator to itself.
            this.interpolator = this@ShowcaseViewInAnimatorCreateYOffsetAnimation.interpolator
        }
    }
}
