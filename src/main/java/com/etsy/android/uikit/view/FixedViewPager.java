package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.log.Logger;

/**
 * A ViewPager that skips touch interception while fake dragging and swallows
 * IllegalArgumentException thrown from it.
 */
public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a fake drag runs, this view never intercepts, so every event goes straight to the
        // children.
        if (isFakeDragging()) {
            Logger.DEFAULT.logDebug("onInterceptTouchEvent would have crashed fakeDragBy");
            return false;
        }

        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
