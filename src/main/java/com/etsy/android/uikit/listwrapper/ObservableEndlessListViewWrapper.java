/*
 * Tracks a ListView's scroll position in pixels by first measuring every adapter item to build a
 * table of item top offsets and a total height. On each scroll it combines that table with the
 * first and last visible children to work out how far the viewport has scrolled and how many
 * pixels remain below it. It then compares the result with the previous offset to pick a direction
 * and passes all three values to each registered listener. computeItemOffsets must run first:
 * until it sets measured, onScroll reports 0 for both values.
 */
package com.etsy.android.uikit.listwrapper;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.log.Logger;
import app.list.endless.EndlessScrollHelper;

@Deprecated
public abstract class ObservableEndlessListViewWrapper extends EndlessScrollHelper {
    public enum ScrollDirection {
        UP,
        DOWN
    }

    public interface ScrollListener {
        void onScrolled(int scrollPosition,
                        int remainingPx,
                        ScrollDirection scrollDirection);
    }

    public int totalHeight;
    public int runningOffset;
    public int lastOffset;
    /**
     * Entry i holds the pixel top of item i within the whole list, so the array always has one
     * entry per adapter item after measuring; totalHeight is the sum of all item heights.
     */
    public int[] itemOffsets;
    public boolean measured = false;
    public ArrayList<ScrollListener> scrollListeners = new ArrayList<ScrollListener>();

    public ObservableEndlessListViewWrapper(ListView listView) {
        super(listView,
                LayoutIds.endless_footer,
                LayoutIds.endless_error,
                ViewIds.btn_retry_endless);
    }

    /**
     * Unspecified specs let the view report its natural size; a NullPointerException while
     * measuring is logged and the height falls back to 0.
     */
    public int measureViewHeight(View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = 0;

        try {

            view.measure(widthSpec, heightSpec);
            measuredHeight = view.getMeasuredHeight();
        } catch (NullPointerException e) {
            Logger.DEFAULT.logWarningWithCause("Error measuring view height", e);
        }

        return measuredHeight;
    }

    public void computeItemOffsets() {
        ListAdapter adapter = listView.getAdapter();
        runningOffset = 0;

        int countItems = adapter.getCount();
        // The array is reused only when the item count is unchanged, so offsets stay aligned with
        // adapter positions.
        if (itemOffsets == null || itemOffsets.length != countItems) {
            itemOffsets = new int[countItems];
        }

        int countViewTypes = adapter.getViewTypeCount();
        int[] heightByViewType = new int[countViewTypes];
        // Loop over all items determining their heights. To speed up the process each view
        // type is measured once and its height is reused for later items of the same type.
        for (int i = 0; i < countItems; ++i) {
            itemOffsets[i] = runningOffset;
            int itemViewType = adapter.getItemViewType(i);

            // View types outside the declared range cannot index the cache, so such items are
            // measured every time.
            if (itemViewType < 0 || itemViewType >= countViewTypes) {
                runningOffset += measureViewHeight(listView.getAdapter().getView(i,
                        null,
                        listView));
            } else if (heightByViewType[itemViewType] == 0) {
                // A cached 0 means "not measured yet", so a type whose views measure 0 is measured
                // again for each item.
                heightByViewType[itemViewType] = measureViewHeight(listView.getAdapter()
                        .getView(i,
                                null,
                                listView));
                runningOffset += heightByViewType[itemViewType];
            } else {
                runningOffset += heightByViewType[itemViewType];
            }
        }

        // Example: three items of one type, each 50px tall, give offsets 0, 50, 100 and
        // totalHeight 150.
        totalHeight = runningOffset;
        measured = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        int scrollOffset = 0;
        int remainingPx = 0;

        if (measured) {

            int firstVisible = listView.getFirstVisiblePosition();
            int lastVisible = 0;

            // While the progress footer shows, remaining is reported as the full totalHeight and
            // the last-visible lookup is skipped.
            if (progressShown) {
                remainingPx = totalHeight;
            } else {
                lastVisible = listView.getLastVisiblePosition();
            }

            // Example: if item 2 starts at offset 100 and its view top is -20, scrollOffset is
            // 120.
            View first = listView.getChildAt(0);
            int currentOffset = 0;
            int top = 0;
            if (first != null && firstVisible < itemOffsets.length) {
                top = first.getTop();
                currentOffset = itemOffsets[firstVisible];
            }

            // view port scroll offset
            scrollOffset = currentOffset - top;

            if (!progressShown) {
                View last = listView.getChildAt(lastVisible - listView.getFirstVisiblePosition());

                int lastTop = 0;
                int bottom = 0;
                // This local shadows the field, so the field still holds the previous scroll
                // offset for the direction check below.
                int lastOffset = 0;
                if (last != null && lastVisible < itemOffsets.length) {
                    lastTop = last.getTop();
                    bottom = listView.getBottom();
                    lastOffset = itemOffsets[lastVisible];

                    // Example: list bottom 800 and last view top 700 leave 100px on screen; with
                    // that item's offset 1000 and totalHeight 1500, remainingPx is 400.
                    int pixelRemainder = bottom - lastTop;
                    remainingPx = totalHeight - lastOffset - pixelRemainder;
                }

            }

            remainingPx = remainingPx < 0 ? 0 : remainingPx;
        }

        ScrollDirection scrollDirection = ScrollDirection.DOWN;
        // An unchanged offset counts as DOWN; only a smaller offset than last time means UP.
        if (scrollOffset < lastOffset) {
            scrollDirection = ScrollDirection.UP;
        }
        lastOffset = scrollOffset;

        if (scrollListeners != null) {
            for (ScrollListener listener : scrollListeners) {
                listener.onScrolled(scrollOffset, remainingPx, scrollDirection);
            }
        }
    }
}
