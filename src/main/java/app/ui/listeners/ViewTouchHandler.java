package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.gesture.view.drag.DragListener;

/**
 * Unified extendable class for turning multi-touch input into callbacks.
 * Handles clicks, long clicks, drags and pinch scaling.
 */
public class ViewTouchHandler implements View.OnTouchListener {
  public boolean enabled = true;
  public boolean handled = false;
  /**
   * Decides on each move whether the parent may intercept the gesture.
   */
  public ScrollCallback callback = new ScrollCallback() {
    @Override
    public void onDrag(float dx, float dy) {
      // Only if the scale detector has not detected the start of a scale
      // gesture
      if (touchTracker.scaleDetector.isInProgress())
        return;
      if (scrollListener != null)
        scrollListener.onDrag(dx, dy);
      ViewParent parent = view.getParent();
      // handled still holds the previous event's value here, because onTouch updates it only after
      // the tracker has run.
      if (enabled && !handled) {
        // Let the parent intercept only when the drag goes in a permitted direction
        if ((horizontalMode == 2 || horizontalMode == 0 && dx >= 1 || horizontalMode == 1 && dx <= -1
                || verticalMode == 0 && dy >= 1 || verticalMode == 1 && dy <= -1) && parent != null) {
          parent.requestDisallowInterceptTouchEvent(false);
        }
      } else if (parent != null) {
        // Otherwise the parent is kept from intercepting, so this view keeps the drag.
        parent.requestDisallowInterceptTouchEvent(true);
      }
    }

    @Override
    public void onScale(float x, float y, float scale) { }
  };
  /**
   * Both modes default to 2, which lets the parent intercept any drag.
   */
  public int horizontalMode = 2;
  public int verticalMode = 2;
  public View view;
  public GestureDetector gestureDetector;
  public ScaleTouchTracker touchTracker;
  public DragListener scrollListener;

  public ViewTouchHandler(View view) {
    this.view = view;
    view.setOnTouchListener(this);
    // In the layout editor no detectors are built, so onTouch returns false for every event.
    if (view.isInEditMode())
      return;
    touchTracker = new ScaleTouchTracker(view.getContext(), callback);
    gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public void onLongPress(MotionEvent e) {
        if (longClickListener != null)
          longClickListener.onLongClick(ViewTouchHandler.this.view);
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
      }
    });
    gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        if (clickListener != null)
          clickListener.onClick(ViewTouchHandler.this.view);
        // Fires only after the double-tap timeout confirms that the tap was single.
        return false;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        // Double taps are consumed and never produce a click.
        return true;
      }

      @Override
      public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
      }
    });
  }

  /**
   * Handles touch events, and deferred to touchTracker and
   * gesture listener where applicable.
   * @param view view touched
   * @param motionEvent motions occurring
   * @return true if the touch tracker is present or the gesture detector consumed the event
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    boolean result = false;

    // The raw action is compared, so only the first pointer's down matches.
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      // Keep the parent from intercepting the gesture from its start
      ViewParent parent = view.getParent();
      if (parent != null)
        parent.requestDisallowInterceptTouchEvent(true);
    }

    if (touchTracker != null) {
      final boolean wasDragging = touchTracker.isDragging;
      // The scale detector must see the event before the tracker, so onDrag can check
      // isInProgress.
      try {
        touchTracker.scaleDetector.onTouchEvent(motionEvent);
        touchTracker.handleTouchEvent(motionEvent);
      } catch (IllegalArgumentException ex) {
        // Invalid pointer indices are ignored
      }
      // True only when no drag was active either before or after this event.
      handled = !wasDragging && !touchTracker.isDragging;
      // While the tracker exists, every event is claimed so the view keeps receiving the gesture.
      result = true;
    }

    if (gestureDetector != null) {
      if (gestureDetector.onTouchEvent(motionEvent)) {
        return true;
      }
    }
    return result;
  }

  public interface ScrollCallback {
    void onDrag(float dx, float dy);
    void onScale(float v, float v1, float scaleFactor);
  }

  public View.OnClickListener clickListener;

  public View.OnLongClickListener longClickListener;
}
