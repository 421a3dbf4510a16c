/*
 * Enlarges a view's touch area by touchSlop pixels on each side by installing a TouchDelegate on
 * the parent view. Run it after layout, since before layout the view's hit rect is empty.
 */
package app.data.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TouchDelegateRunnable implements Runnable {
    public final View view;
    public final int touchSlop;
    public final View parentView;

    public TouchDelegateRunnable(View view, int touchSlop, View parentView) {
        this.view = view;
        this.touchSlop = touchSlop;
        this.parentView = parentView;
    }

    @Override
    public void run() {
        Rect hitRect = new Rect();
        this.view.getHitRect(hitRect);
        hitRect.top -= this.touchSlop;
        hitRect.left -= this.touchSlop;
        hitRect.right += this.touchSlop;
        hitRect.bottom += this.touchSlop;
        // A 40×40 view with a slop of 10 gets a 60×60 touch area. A parent holds only one
        // delegate, so this replaces any earlier one.
        this.parentView.setTouchDelegate(new TouchDelegate(hitRect, this.view));
    }
}
