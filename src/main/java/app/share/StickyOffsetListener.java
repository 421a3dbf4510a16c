/*
 * Runs once after the next layout of the share targets list and shifts the panel so that it starts
 * where the loading view was.
 */
package app.share;

import android.view.ViewTreeObserver;

import shared.core.mobile.app.util.UiHelpers;

public class StickyOffsetListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final LoadShareTargetsTask task;

  public final int topOffset;

  public StickyOffsetListener(LoadShareTargetsTask task, final int topOffset) {
    this.task = task;
    this.topOffset = topOffset;
  }

  @Override
  public void onGlobalLayout() {
    // Removed first, so later layout passes don't shift the panel again.
    UiHelpers.removeLayoutListener(task.fragment.shareTargetsView.getViewTreeObserver(), this);
    int[] location = new int[2];
    task.fragment.shareTargetsView.getLocationInWindow(location);

    // Example: with the loading view's top at 800 and the list's top now at 200, offset = 600, so
    // the panel moves down 600 px, and panelOffset keeps that value.
    int offset = topOffset - location[1];
    task.fragment.panelOffset = offset;

    task.fragment.panelView.setTranslationY(offset);
  }
}
