package com.etsy.android.uikit.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.ViewCompat;

import app.data.util.DeviceUtils;

/**
 * Bottom sheet behavior for sliding sheets that do not extend fully up the screen.
 * When a nested scroll stops, the distance from the top of the sheet to the bottom of
 * the parent is compared against a threshold.
 */
public class EtsySlidingBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Threshold in pixels, computed from 200dp on first use; -1 until then.
     */
    public int slideThreshold = -1;

    public EtsySlidingBottomSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EtsySlidingBottomSheetBehavior() {
        super();
    }

    /**
     * Determine if the view's layout params carry an EtsySlidingBottomSheetBehavior
     */
    public static boolean isSlidingSheet(View v) {
        if (v == null) {
            return false;
        }

        final ViewGroup.LayoutParams lp = v.getLayoutParams();

        // A null or non-matching LayoutParams fails the instanceof test and gives false.
        return lp instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof EtsySlidingBottomSheetBehavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (!ViewCompat.isLaidOut(child)) {
            setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        super.onLayoutChild(parent, child, layoutDirection);
        // Reports the child as laid out whatever super returned.
        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                                   V child,
                                   View target,
                                   int type) {
        // Sheet height visible above the parent's bottom edge. For example, a parent height of
        // 1920 and a child top of 1500 give 420.
        int childBottomOffset = coordinatorLayout.getHeight() - child.getTop();

        Context context = child.getContext();
        // Computed once and cached, since the no-arg constructor has no Context. Later density
        // changes are not picked up.
        if (slideThreshold == -1) {
            slideThreshold = (int) new DeviceUtils(context).dpToPx(200.0F);
        }

        // For example, 420 against 200dp at density 2.625 (525px) gives true.
        setHideable(childBottomOffset < slideThreshold);

        setPeekHeight(childBottomOffset);

        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
}
