package app.ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One animation of a view: the animator that runs it and the listeners told about it.
 */
public class ViewAnimation {
    public final View view;
    public ObjectAnimator animator;
    public final List<Animator.AnimatorListener> listeners = new ArrayList<>();

    public ViewAnimation(View view) {
        this.view = view;
    }
}
