/*
 * Builds an animator that moves a view from its current translationY to the given height; a
 * positive height pushes the view down.
 */
package com.etsy.android.uikit.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator

class ShowcaseViewOutAnimatorCreateYOffsetAnimation(
    private val height: Float,
    private val interpolator: AccelerateInterpolator
) : (View) -> Animator {

    override fun invoke(view: View): Animator {

        return ObjectAnimator.ofFloat(view, "translationY", height).apply {
            setAutoCancel(true)
            // The qualified this picks the constructor's interpolator rather than the animator's
            // own property.
            this.interpolator = this@ShowcaseViewOutAnimatorCreateYOffsetAnimation.interpolator
        }
    }
}
