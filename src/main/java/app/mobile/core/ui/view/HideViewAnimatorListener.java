package app.mobile.core.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Takes a view out of the layout once the animation that moves it away has ended.
 */
public class HideViewAnimatorListener extends AnimatorListenerAdapter {

    public final View view;

    public HideViewAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
