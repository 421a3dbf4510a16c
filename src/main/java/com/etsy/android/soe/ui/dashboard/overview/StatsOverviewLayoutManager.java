/*
 * Lays stats overview items out in a two-column grid. The span lookup asks the adapter for its
 * item count on each call, so the rule tracks the current total rather than the count at
 * construction.
 */
package com.etsy.android.soe.ui.dashboard.overview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StatsOverviewLayoutManager extends GridLayoutManager {

    public StatsOverviewLayoutManager(final Context context,
                                      final RecyclerView.Adapter adapter) {
        super(context, 2);
        // A lone last item in an even position spans both columns
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 5 items, position 4 is both last and even, so it spans 2 columns. With 4
                // items, the last position is 3, which is odd, so every item spans 1.
                if ((position % 2 == 0) && (position == adapter.getItemCount() - 1)) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }
}
