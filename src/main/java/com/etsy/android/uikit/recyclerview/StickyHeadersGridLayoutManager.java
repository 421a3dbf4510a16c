package com.etsy.android.uikit.recyclerview;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.item.ScrollRestorer;

/**
 * A grid layout manager that keeps the scroll position across a saved and restored state: the
 * first visible item and its offset are saved, and after the next layout pass the list is
 * scrolled back there (see ScrollRestorer).
 */
public class StickyHeadersGridLayoutManager extends GridLayoutManager {
    private static final String KEY_SUPER = "super";
    private static final String KEY_POSITION = "scroll_position";
    private static final String KEY_OFFSET = "scroll_offset";

    /** The position to scroll back to, or -1 when there is none. */
    public int pendingScrollPosition = -1;
    /** The offset of that position from the top, or Integer.MIN_VALUE when there is none. */
    public int pendingScrollOffset = Integer.MIN_VALUE;

    private RecyclerView recyclerView;

    public StickyHeadersGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(KEY_SUPER, super.onSaveInstanceState());
        int position = findFirstVisibleItemPosition();
        View first = position == RecyclerView.NO_POSITION ? null : findViewByPosition(position);
        state.putInt(KEY_POSITION, position);
        state.putInt(KEY_OFFSET, first == null ? Integer.MIN_VALUE : getDecoratedTop(first) - getPaddingTop());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER));
        pendingScrollPosition = bundle.getInt(KEY_POSITION, -1);
        pendingScrollOffset = bundle.getInt(KEY_OFFSET, Integer.MIN_VALUE);
        if (pendingScrollPosition != -1 && recyclerView != null) {
            ViewTreeObserver observer = recyclerView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ScrollRestorer(this, observer));
        }
    }
}
