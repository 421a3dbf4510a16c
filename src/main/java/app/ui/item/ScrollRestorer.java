/*
 * Applies a scroll position stored on a StickyHeadersGridLayoutManager once, after the next global
 * layout, and then clears it.
 */
package app.ui.item;

import android.view.ViewTreeObserver;

import com.etsy.android.uikit.recyclerview.StickyHeadersGridLayoutManager;

public class ScrollRestorer implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickyHeadersGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;
    public ScrollRestorer(StickyHeadersGridLayoutManager layoutManager, ViewTreeObserver observer){
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so it runs only once; observer must be the one this listener was added
        // to.
        observer.removeOnGlobalLayoutListener(this);
        int position = layoutManager.pendingScrollPosition;
        // -1 means no scroll is pending; after the scroll both fields return to their empty
        // values, -1 and Integer.MIN_VALUE.
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, layoutManager.pendingScrollOffset);
            layoutManager.pendingScrollPosition = -1;
            layoutManager.pendingScrollOffset = Integer.MIN_VALUE;
        }
    }
}
