/*
 * Runs once before the next draw of the share targets list. It unregisters itself and animates the
 * panel's translationY to 0 over 300 ms, which slides the panel from the offset that
 * StickyOffsetListener set into its resting place. Returning true lets that frame draw.
 */
package app.share;

import android.view.ViewTreeObserver;

public class SlideInPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  public final LoadShareTargetsTask task;

  public SlideInPreDrawListener(LoadShareTargetsTask task) {
    this.task = task;
  }

  @Override
  public boolean onPreDraw() {
    ViewTreeObserver observer = task.fragment.shareTargetsView.getViewTreeObserver();
    if (observer != null) {
      observer.removeOnPreDrawListener(this);
    }
    task.fragment.panelView.animate()
            .setDuration(300L)
            .translationY(0)
            .start();
    return true;
  }
}
