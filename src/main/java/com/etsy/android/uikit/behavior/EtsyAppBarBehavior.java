package com.etsy.android.uikit.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Behavior for {@link AppBarLayout} that ignores nested scrolls coming from a sliding bottom sheet.
 */
public class EtsyAppBarBehavior extends AppBarLayout.Behavior {

    public EtsyAppBarBehavior() {
        super();
    }

    public EtsyAppBarBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Does not start a nested scroll when the direct target child is a sliding bottom sheet.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppBarLayout child,
            @NonNull View directTargetChild,
            @NonNull View target,
            int nestedScrollAxes,
            int type) {
        // Returning false for a sliding sheet keeps the app bar out of that scroll. Every other
        // target defers to super's axis and scrollability checks.
        return !EtsySlidingBottomSheetBehavior.isSlidingSheet(directTargetChild)
                && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                nestedScrollAxes, type);
    }

    /**
     * Moves the app bar back to its resting place, fully shown.
     */
    public void resetOffset() {
        setTopAndBottomOffset(0);
    }
}
