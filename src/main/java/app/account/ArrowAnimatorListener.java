/*
 * Keeps an arrow view's final state in step with an animation: any view animation is cleared when
 * the animator starts, and when it ends the rotation is fixed from the expanded flag and the
 * vertical scale eases back.
 */
package app.account;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ArrowAnimatorListener implements Animator.AnimatorListener {

  public final View view;
  public final boolean expanded;

  public ArrowAnimatorListener(View view, boolean expanded) {
    this.view = view;
    this.expanded = expanded;
  }

  @Override public void onAnimationStart(Animator animation) {
    view.clearAnimation();
  }

  @Override public void onAnimationEnd(Animator animation) {
    // Setting the exact angle (180 when expanded, 0 otherwise) fixes the end position, then scaleY
    // returns to 1.0 over 150 ms.
    view.setRotation(expanded ? 180 : 0);
    view.animate().setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(150)
        .scaleY(1.0f)
        .start();
  }

  @Override public void onAnimationCancel(Animator animation) {

  }

  @Override public void onAnimationRepeat(Animator animation) {

  }
}
