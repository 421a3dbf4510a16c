/*
 * Turns raw touch events into drag deltas and pinch scale factors delivered to a
 * ViewTouchHandler.ScrollCallback. handleTouchEvent follows one active pointer by id, recomputing
 * its index around each event, and reports drags only once movement passes the touch slop. Pinch
 * input goes through the public ScaleGestureDetector, which handleTouchEvent does not feed, so
 * callers pass it the same events themselves.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Tracks drags and pinch scaling and reports them to a ViewTouchHandler callback.
 */
public class ScaleTouchTracker {
  public final float minFlingVelocity;
  public final float touchSlop;
  public final ScaleGestureDetector scaleDetector;

  public ScaleTouchTracker(Context context, ViewTouchHandler.ScrollCallback callback) {
    final ViewConfiguration vc = ViewConfiguration.get(context);
    // Both thresholds come from ViewConfiguration already scaled to the device density;
    // minFlingVelocity is in pixels per second.
    minFlingVelocity = vc.getScaledMinimumFlingVelocity();
    touchSlop = vc.getScaledTouchSlop();
    this.callback = callback;
    ScaleGestureDetector.OnScaleGestureListener l = new ScaleGestureDetector.OnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // NaN or infinite factors return false, so the detector keeps measuring from its previous
        // span; negative factors return true without reaching the callback.
        if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
          if (scaleFactor >= 0) {
            ViewTouchHandler.ScrollCallback sc = ScaleTouchTracker.this.callback;
            sc.onScale(detector.getFocusX(), detector.getFocusY(), scaleFactor);
          }
          return true;
        }
        return false;
      }

      @Override
      public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
      }

      @Override
      public void onScaleEnd(ScaleGestureDetector detector) {
      }
    };

    scaleDetector = new ScaleGestureDetector(context, l);
  }

  public final float getPointerX(MotionEvent evt) {
    // If the indexed lookup throws, for example on the -1 that findPointerIndex gives for an
    // unknown id, the primary pointer's coordinate is used.
    try { return evt.getX(activePointerIndex); } catch (Exception ex) {}
    return evt.getX();
  }
  public final float getPointerY(MotionEvent evt) {
    try { return evt.getY(activePointerIndex); } catch (Exception ex) {}
    return evt.getY();
  }
  /**
   * -1 means no pointer is tracked, and the index is then looked up for pointer id 0.
   */
  public int activePointerId = -1;
  public int activePointerIndex = 0;
  public float lastX;
  public float lastY;
  public boolean isDragging;
  public VelocityTracker velocityTracker;
  public ViewTouchHandler.ScrollCallback callback;

  public final boolean handleTouchEvent(MotionEvent event) {
    // Indices can shift between events as pointers come and go, so the stored id is mapped to its
    // current index before coordinates are read.
    activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
    int action = event.getAction();

    switch (action & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = event.getPointerId(0);

        // A fresh tracker is obtained for each gesture and recycled on UP or CANCEL.
        velocityTracker = VelocityTracker.obtain();
        if (velocityTracker != null) {
          velocityTracker.addMovement(event);
        }

        lastX = getPointerX(event);
        lastY = getPointerY(event);
        isDragging = false;
        break;

      case MotionEvent.ACTION_MOVE:
        final float currentX = getPointerX(event);
        final float currentY = getPointerY(event);
        final float dx = currentX - lastX;
        final float dy = currentY - lastY;

        // Until the slop is crossed lastX and lastY stay at the down point, so movement
        // accumulates: with a slop of 8, a move of (3,4) has distance 5 and reports nothing, then
        // a move to (6,8) has distance 10 and reports the whole (6,8) as the first drag.
        if (!isDragging) {
          final double distance = Math.sqrt(dx * dx + dy * dy);
          if (distance >= touchSlop) {
            isDragging = true;
          }
        }

        if (isDragging) {
          callback.onDrag(dx, dy);

          lastX = currentX;
          lastY = currentY;

          if (velocityTracker != null)
            velocityTracker.addMovement(event);
        }
        break;

      case MotionEvent.ACTION_UP:
        activePointerId = -1;
        if (isDragging) {
          if (velocityTracker != null) {
            lastX = getPointerX(event);
            lastY = getPointerY(event);

            velocityTracker.addMovement(event);
            // A unit of 1000 gives velocities in pixels per second.
            velocityTracker.computeCurrentVelocity(1000);
            final float velocityX = velocityTracker.getXVelocity();
            final float velocityY = velocityTracker.getYVelocity();

            // The fling velocity is measured but no fling is dispatched
            Math.max(Math.abs(velocityX), Math.abs(velocityY));
          }
        }

        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;

      case MotionEvent.ACTION_CANCEL:
        activePointerId = -1;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;

      case MotionEvent.ACTION_POINTER_UP:
        final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
          // This was our active pointer going up. Choose a new
          // active pointer and adjust accordingly.
          final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
          activePointerId = event.getPointerId(newPointerIndex);
          // Resetting the last position to the remaining pointer keeps the next delta from jumping
          // by the distance between the two fingers.
          lastX = event.getX(newPointerIndex);
          lastY = event.getY(newPointerIndex);
        }
        break;
    }

    // Repeated after the switch because DOWN, UP, CANCEL and POINTER_UP can change the active id.
    int pointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
    activePointerIndex = pointerIndex;

    return true;
  }
}
