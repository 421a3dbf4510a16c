package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Keeps its own flag so that once a child asks not to be intercepted, no gesture is stolen until
 * it ends.
 */
public class SwipeRefreshObeyRequestDisallowInterceptTouchEventLayout extends SwipeRefreshLayout {

    public boolean enabled = true;

    public SwipeRefreshObeyRequestDisallowInterceptTouchEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int actionMasked = event.getAction();
        // ACTION_CANCEL or ACTION_UP occurred: the gesture is over, so intercepting is allowed again
        if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP) {
            enabled = true;
            return super.onInterceptTouchEvent(event);
        }

        if (!enabled) {
            // Returning false leaves the gesture with the child that asked for it.
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // Pass the request on to the parent and stop intercepting until the gesture ends.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(b);
        }
        enabled = !b;
    }

}
