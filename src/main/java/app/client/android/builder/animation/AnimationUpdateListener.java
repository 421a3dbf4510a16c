package app.client.android.builder.animation;

import android.animation.ValueAnimator;

/**
 * Lays the target out again on each frame, for animations that change its size.
 */
public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationBuilder builder;

    public AnimationUpdateListener(AnimationBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        builder.target.requestLayout();
    }
}
