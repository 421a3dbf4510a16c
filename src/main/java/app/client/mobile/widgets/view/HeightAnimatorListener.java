package app.client.mobile.widgets.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ends a collapse to zero height: the collapsed view leaves the layout, and the view whose height
 * was animated gets its wrap-content height back for the next time it is shown.
 */
public class HeightAnimatorListener extends AnimatorListenerAdapter {

    public final View collapsedView;
    public final View resizedView;

    public HeightAnimatorListener(View collapsedView, View resizedView) {
        this.collapsedView = collapsedView;
        this.resizedView = resizedView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        collapsedView.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = resizedView.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            resizedView.setLayoutParams(params);
        }
    }
}
