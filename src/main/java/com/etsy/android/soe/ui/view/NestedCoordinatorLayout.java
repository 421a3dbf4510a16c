/*
 * Lets a CoordinatorLayout act in nested scrolling both as a parent of scrolling children and as a
 * child of an outer scrolling parent. Each scroll, fling, start and stop event that arrives from a
 * child is handled by the CoordinatorLayout superclass first and is then passed upward through a
 * NestedScrollingChildHelper. Consumed distances from both sides are added together. All
 * child-side interface methods delegate to that single helper, which holds the nested scrolling
 * state.
 */
package com.etsy.android.soe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {
    /**
     * Created by the field initializer, which runs after the super constructor returns and before
     * the constructor body, so the call below already has a helper.
     */
    public NestedScrollingChildHelper mScrollingChildHelper = new NestedScrollingChildHelper(this);

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper starts with nested scrolling disabled, so without this call no event would
        // reach an outer parent.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return mScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mScrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        final boolean superConsumed = super.onNestedFling(target, velocityX, velocityY, consumed);
        // The dispatch is on the left of the OR, so it always runs; the super result was taken
        // first and is still counted.
        return dispatchNestedFling(velocityX, velocityY, consumed) || superConsumed;
    }
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        final boolean superConsumed = super.onNestedPreFling(target, velocityX, velocityY);
        return dispatchNestedPreFling(velocityX, velocityY) || superConsumed;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Two separate pairs keep the layout's own consumption apart from the outer parent's until
        // they are summed.
        int[][] outConsumed = new int[2][2];
        super.onNestedPreScroll(target, dx, dy, outConsumed[0]);
        // The parent is offered the full dx and dy, not what remains after the layout's share; if
        // behaviours consume dy 10 and the parent dy 5, consumed[1] becomes 15.
        dispatchNestedPreScroll(dx, dy, outConsumed[1], null);
        consumed[0] = outConsumed[0][0] + outConsumed[1][0];
        consumed[1] = outConsumed[0][1] + outConsumed[1][1];
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // The original consumed and unconsumed values go up unchanged; whatever super took is not
        // subtracted first.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        final boolean superConsumed = super.onStartNestedScroll(child, target, axes, 0);
        // startNestedScroll is evaluated first in the OR, so the outer parent is asked even when
        // super already accepts the scroll.
        return startNestedScroll(axes) || superConsumed;
    }

    @Override
    public void onStopNestedScroll(View target) {
        // Ends the layout's own nested scroll before ending the one it started with the outer
        // parent.
        super.onStopNestedScroll(target, 0);
        stopNestedScroll();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Stop any nested scroll in progress before changing the flag
        mScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Uses type 0, the touch type, which matches stopNestedScroll below.
        return mScrollingChildHelper.startNestedScroll(axes, 0);
    }

    @Override
    public void stopNestedScroll() {
        mScrollingChildHelper.stopNestedScroll(0);
    }
}
