package app.client.android.builder.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one view animation: the target, the animated properties with their types, the
 * timing and the animator built from them.
 */
public class AnimationBuilder {

    public final View target;
    public final List<AnimationProperty> animations = new ArrayList<>();
    public long duration;
    public long startDelay;
    public TimeInterpolator interpolator;
    public ObjectAnimator animator;
    /** Forgets the animator once it has ended or was cancelled. */
    public final Animator.AnimatorListener listener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            animator = null;
        }
    };

    public AnimationBuilder(View target) {
        this.target = target;
    }

    /**
     * One animated property: its type says which start state the target is prepared with.
     */
    public static class AnimationProperty {
        public final int type;
        public final PropertyValuesHolder valuesHolder;

        public AnimationProperty(int type, PropertyValuesHolder valuesHolder) {
            this.type = type;
            this.valuesHolder = valuesHolder;
        }
    }
}
