package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import n.i.r.g;
import n.i.r.h;
import n.i.r.o_2;

public class NestedScrollingListView extends ListView implements g {

    /**
     * The enabled flag lives in this helper. setNestedScrollingEnabled writes it and
     * isNestedScrollingEnabled reads it, so the View's own flag is bypassed.
     */
    public h nestedScrollingHelper = new h(this);

    public NestedScrollingListView(Context context) {
        super(context);
        // Runs after super returns because the helper field is only assigned once the superclass
        // constructor has finished.
        setNestedScrollingEnabled(true);
    }

    public NestedScrollingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    /**
     * Every nested-scrolling call is forwarded to the same helper so they share one state.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingHelper.a(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.b(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollingHelper.c(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingHelper.f(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.i();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.d;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        h helper = nestedScrollingHelper;
        // stop any nested scroll in progress before changing the flag
        if (helper.d) {
            o_2.q0(helper.c);
        }
        helper.d = enabled;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingHelper.k(axes, 0);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.l(0);
    }

}
